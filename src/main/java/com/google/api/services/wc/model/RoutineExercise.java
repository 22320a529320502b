package com.google.api.services.wc.model;

/**
 * Model definition for RoutineExercise.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class RoutineExercise extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String exerciseId;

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
  private java.lang.Integer reps;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String routinePartId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer setNumber;

  /**
   * @return value or {@code null} for none
   */
  public String getExerciseId() {
    // Each field name doubles as its JSON key, so renaming exerciseId renames "exerciseId" on the
    // wire.
    return exerciseId;
  }

  /**
   * @param exerciseId exerciseId or {@code null} for none
   */
  public RoutineExercise setExerciseId(String exerciseId) {
    this.exerciseId = exerciseId;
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
  public RoutineExercise setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.services.wc.model.Key getKey() {
    // The fully qualified name separates the model Key type from the @Key annotation used on each
    // field.
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public RoutineExercise setKey(com.google.api.services.wc.model.Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getReps() {
    // reps and setNumber are boxed, so a missing value stays null instead of reading as 0.
    // Unboxing a null result throws NullPointerException.
    return reps;
  }

  /**
   * @param reps reps or {@code null} for none
   */
  public RoutineExercise setReps(java.lang.Integer reps) {
    // Any Integer is stored as given, including zero and negatives. No range is enforced here.
    this.reps = reps;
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
  public RoutineExercise setRoutinePartId(String routinePartId) {
    this.routinePartId = routinePartId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getSetNumber() {
    return setNumber;
  }

  /**
   * @param setNumber setNumber or {@code null} for none
   */
  public RoutineExercise setSetNumber(java.lang.Integer setNumber) {
    this.setNumber = setNumber;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names matching a field set that field, and others become
   * extra JSON keys.
   */
  @Override
  public RoutineExercise set(String fieldName, Object value) {
    return (RoutineExercise) super.set(fieldName, value);
  }

  /**
   * The cast holds because the copy keeps this object's runtime class.
   */
  @Override
  public RoutineExercise clone() {
    return (RoutineExercise) super.clone();
  }

}
