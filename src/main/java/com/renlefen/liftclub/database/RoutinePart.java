/*
 * Maps one ordered section of a routine to the "routine_part" table. It has a foreign reference to
 * its RoutineObject and a foreign collection of RoutineExerciseViewObject entries. The web service
 * constructor converts every child entry and links each one back to this part, so the children's
 * foreign columns hold this part's id when they are saved.
 */
package com.renlefen.liftclub.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "routine_part")
public class RoutinePart {

    @DatabaseField(id = true)
    private String id;

    /**
     * Order of this part within its routine, copied from the web service.
     */
    @DatabaseField
    private Integer position;

    /**
     * Filled by ORMLite with the entries whose routinePart column matches this id.
     */
    @ForeignCollectionField
    private Collection<RoutineExerciseViewObject> routineExerciseViewObjects;

    /**
     * No auto-refresh, so a queried part holds a RoutineObject with only its id set.
     */
    @DatabaseField(foreign = true)
    private RoutineObject routineObject;

    public RoutinePart() {
    }

    public RoutinePart(com.google.api.services.wc.model.RoutinePart webserviceRoutinePart) {
        this.id = webserviceRoutinePart.getId();
        this.position = webserviceRoutinePart.getPosition();
        List<RoutineExerciseViewObject> viewObjects = new ArrayList<RoutineExerciseViewObject>();
        for (com.google.api.services.wc.model.RoutineExerciseViewObject webserviceRoutineExerciseViewObject : webserviceRoutinePart
                .getRoutineExerciseViewObjects()) {
            RoutineExerciseViewObject routineExerciseViewObject = new RoutineExerciseViewObject(
                    webserviceRoutineExerciseViewObject);
            // The back-reference is what gives the child's routinePart column this part's id.
            routineExerciseViewObject.setRoutinePart(this);
            viewObjects.add(routineExerciseViewObject);
        }
        this.routineExerciseViewObjects = viewObjects;
        // Key-only RoutineObject built from the web id, enough to fill the foreign column.
        this.routineObject = new RoutineObject(webserviceRoutinePart.getRoutineObjectId());
    }

    public RoutinePart(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Collection<RoutineExerciseViewObject> getRoutineExerciseViewObjects() {
        return routineExerciseViewObjects;
    }

    public void setRoutineExerciseViewObjects(Collection<RoutineExerciseViewObject> routineExerciseViewObjects) {
        this.routineExerciseViewObjects = routineExerciseViewObjects;
    }

    public RoutineObject getRoutineObject() {
        return routineObject;
    }

    public void setRoutineObject(RoutineObject routineObject) {
        this.routineObject = routineObject;
    }
}
