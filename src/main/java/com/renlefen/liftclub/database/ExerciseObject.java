/*
 * Maps one row of the "exercises" table through ORMLite, keyed by a string id. It can be built
 * empty for ORMLite, copied field by field from the web service model, or given only an id to act
 * as a foreign-key reference. Equality compares ids only.
 */
package com.renlefen.liftclub.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "exercises")
public class ExerciseObject {

    /**
     * Primary key set by the caller or copied from the web service; ORMLite does not generate it.
     */
    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String name;

    @DatabaseField
    private String trainingType;

    @DatabaseField
    private String muscleCategory;

    @DatabaseField
    private Integer rankInCategory;

    @DatabaseField
    private String secondaryMuscles;

    @DatabaseField
    private String videoUrl;

    @DatabaseField
    private String imageUrl;

    @DatabaseField
    private String howTo;

    /**
     * No-argument constructor that ORMLite uses when it loads rows.
     */
    public ExerciseObject() {
    }

    public ExerciseObject(com.google.api.services.wc.model.ExerciseObject webserviceExerciseObject) {
        // The web model's howTo is a wrapper that is unwrapped with getValue, so it must not be
        // null here.
        this.howTo = webserviceExerciseObject.getHowTo().getValue();
        this.id = webserviceExerciseObject.getId();
        this.imageUrl = webserviceExerciseObject.getImageUrl();
        this.muscleCategory = webserviceExerciseObject.getMuscleCategory();
        this.name = webserviceExerciseObject.getName();
        this.rankInCategory = webserviceExerciseObject.getRankInCategory();
        this.secondaryMuscles = webserviceExerciseObject.getSecondaryMuscles();
        this.trainingType = webserviceExerciseObject.getTrainingType();
        this.videoUrl = webserviceExerciseObject.getVideoUrl();
    }

    /**
     * Sets only the key, which is all a foreign column stores; the other fields stay null until
     * the row is loaded.
     */
    public ExerciseObject(String id) {
        this.id = id;
    }

    public String getHowTo() {
        return howTo;
    }

    public void setHowTo(String howTo) {
        this.howTo = howTo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMuscleCategory() {
        return muscleCategory;
    }

    public void setMuscleCategory(String muscleCategory) {
        this.muscleCategory = muscleCategory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRankInCategory() {
        return rankInCategory;
    }

    public void setRankInCategory(Integer rankInCategory) {
        this.rankInCategory = rankInCategory;
    }

    public String getSecondaryMuscles() {
        return secondaryMuscles;
    }

    public void setSecondaryMuscles(String secondaryMuscles) {
        this.secondaryMuscles = secondaryMuscles;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean equals(Object exerciseObject) {
        // Other fields are ignored; the argument must be an ExerciseObject and this id must not be
        // null.
        return this.id.equals(((ExerciseObject) exerciseObject).getId());
    }
}
