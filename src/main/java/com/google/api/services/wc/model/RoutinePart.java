package com.google.api.services.wc.model;

/**
 * Model definition for RoutinePart.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class RoutinePart extends com.google.api.client.json.GenericJson {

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
  private java.lang.Integer position;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<RoutineExerciseViewObject> routineExerciseViewObjects;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<RoutineExercise> routineExercises;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String routineObjectId;
  static {
    // Gives RoutineExercise.class a direct reference, since the list element type is only a
    // generic argument read reflectively during parsing.
    com.google.api.client.util.Data.nullOf(RoutineExercise.class);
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
  public RoutinePart setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.services.wc.model.Key getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public RoutinePart setKey(com.google.api.services.wc.model.Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getPosition() {
    // position is boxed, so an unset position is null rather than 0. Callers that sort by it must
    // handle null.
    return position;
  }

  /**
   * @param position position or {@code null} for none
   */
  public RoutinePart setPosition(java.lang.Integer position) {
    this.position = position;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<RoutineExerciseViewObject> getRoutineExerciseViewObjects() {
    // routineExerciseViewObjects and routineExercises are separate lists. Setting one leaves the
    // other unchanged.
    return routineExerciseViewObjects;
  }

  /**
   * @param routineExerciseViewObjects routineExerciseViewObjects or {@code null} for none
   */
  public RoutinePart setRoutineExerciseViewObjects(java.util.List<RoutineExerciseViewObject> routineExerciseViewObjects) {
    this.routineExerciseViewObjects = routineExerciseViewObjects;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<RoutineExercise> getRoutineExercises() {
    // Returns the stored list itself, so edits to it change what this part serializes.
    return routineExercises;
  }

  /**
   * @param routineExercises routineExercises or {@code null} for none
   */
  public RoutinePart setRoutineExercises(java.util.List<RoutineExercise> routineExercises) {
    this.routineExercises = routineExercises;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRoutineObjectId() {
    // routineObjectId is a plain string. This class does not tie it to any RoutineObject instance.
    return routineObjectId;
  }

  /**
   * @param routineObjectId routineObjectId or {@code null} for none
   */
  public RoutinePart setRoutineObjectId(String routineObjectId) {
    this.routineObjectId = routineObjectId;
    return this;
  }

  /**
   * Narrows the return type. Names matching a field set that field, and others are kept as extra
   * JSON keys.
   */
  @Override
  public RoutinePart set(String fieldName, Object value) {
    return (RoutinePart) super.set(fieldName, value);
  }

  @Override
  public RoutinePart clone() {
    return (RoutinePart) super.clone();
  }

}
