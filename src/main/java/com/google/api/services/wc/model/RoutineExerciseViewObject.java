package com.google.api.services.wc.model;

/**
 * Model definition for RoutineExerciseViewObject.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class RoutineExerciseViewObject extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String exerciseId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String exerciseName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.services.wc.model.Key key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String repsText;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String routinePartId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String setsText;

  /**
   * @return value or {@code null} for none
   */
  public String getExerciseId() {
    // Each field name is also its JSON key, e.g. exerciseId serializes as "exerciseId". Renaming a
    // field changes the wire format.
    return exerciseId;
  }

  /**
   * @param exerciseId exerciseId or {@code null} for none
   */
  public RoutineExerciseViewObject setExerciseId(String exerciseId) {
    this.exerciseId = exerciseId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getExerciseName() {
    // exerciseName is its own field, separate from exerciseId. Setting one never updates the
    // other.
    return exerciseName;
  }

  /**
   * @param exerciseName exerciseName or {@code null} for none
   */
  public RoutineExerciseViewObject setExerciseName(String exerciseName) {
    this.exerciseName = exerciseName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public RoutineExerciseViewObject setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.services.wc.model.Key getKey() {
    // The fully qualified name separates the model Key type from the @Key annotation.
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public RoutineExerciseViewObject setKey(com.google.api.services.wc.model.Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRepsText() {
    // repsText and setsText are strings, unlike the Integer reps and setNumber in RoutineExercise.
    // They are passed through as given, with no numeric parsing.
    return repsText;
  }

  /**
   * @param repsText repsText or {@code null} for none
   */
  public RoutineExerciseViewObject setRepsText(String repsText) {
    // Null leaves the key out of the serialized JSON rather than sending an explicit null.
    this.repsText = repsText;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRoutinePartId() {
    return routinePartId;
  }

  /**
   * @param routinePartId routinePartId or {@code null} for none
   */
  public RoutineExerciseViewObject setRoutinePartId(String routinePartId) {
    this.routinePartId = routinePartId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSetsText() {
    return setsText;
  }

  /**
   * @param setsText setsText or {@code null} for none
   */
  public RoutineExerciseViewObject setSetsText(String setsText) {
    this.setsText = setsText;
    return this;
  }

  /**
   * Narrows the return type. The cast holds because the superclass returns this.
   */
  @Override
  public RoutineExerciseViewObject set(String fieldName, Object value) {
    return (RoutineExerciseViewObject) super.set(fieldName, value);
  }

  /**
   * The copy keeps the runtime class, so the cast cannot fail.
   */
  @Override
  public RoutineExerciseViewObject clone() {
    return (RoutineExerciseViewObject) super.clone();
  }

}
