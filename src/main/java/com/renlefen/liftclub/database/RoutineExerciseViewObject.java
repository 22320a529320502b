/*
 * Maps one exercise entry inside a routine part, with its sets and reps text, to the
 * "routine_exercise_view" table. It holds foreign references to its RoutinePart and its
 * ExerciseObject, and can be built from the web service model.
 */
package com.renlefen.liftclub.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "routine_exercise_view")
public class RoutineExerciseViewObject {

    @DatabaseField(id = true)
    private String id;

    /**
     * The column stores the part's id; foreignAutoRefresh makes ORMLite load the full RoutinePart
     * whenever this row is queried.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private RoutinePart routinePart;

    /**
     * As with routinePart, a query fills in the whole ExerciseObject rather than just its id.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ExerciseObject exerciseObject;

    @DatabaseField
    private String setsText;

    @DatabaseField
    private String repsText;

    @DatabaseField
    private String exerciseName;

    /**
     * Needed by ORMLite to create instances when reading rows.
     */
    public RoutineExerciseViewObject() {
    }

    public RoutineExerciseViewObject(com.google.api.services.wc.model.RoutineExerciseViewObject webserviceRoutineExerciseViewObject) {
        // Only the exercise id is known here, so a key-only ExerciseObject is referenced; the
        // exercise row itself is not written.
        this.exerciseObject = new ExerciseObject(webserviceRoutineExerciseViewObject.getExerciseId());
        this.exerciseName = webserviceRoutineExerciseViewObject.getExerciseName();
        this.id = webserviceRoutineExerciseViewObject.getId();
        this.repsText = webserviceRoutineExerciseViewObject.getRepsText();
        // routinePart stays null here; the RoutinePart constructor sets it on each object it
        // builds.
        this.setsText = webserviceRoutineExerciseViewObject.getSetsText();
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRepsText() {
        return repsText;
    }

    public void setRepsText(String repsText) {
        this.repsText = repsText;
    }

    public String getSetsText() {
        return setsText;
    }

    public void setSetsText(String setsText) {
        this.setsText = setsText;
    }

    public RoutinePart getRoutinePart() {
        return routinePart;
    }

    public void setRoutinePart(RoutinePart routinePart) {
        this.routinePart = routinePart;
    }

    public ExerciseObject getExerciseObject() {
        return exerciseObject;
    }

    public void setExerciseObject(ExerciseObject exerciseObject) {
        this.exerciseObject = exerciseObject;
    }
}
