package com.google.api.services.wc.model;

/**
 * Model definition for RoutineObject.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class RoutineObject extends com.google.api.client.json.GenericJson {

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
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<RoutinePart> routineParts;
  static {
    // The element type of routineParts is only a generic argument, read reflectively during
    // parsing. This call gives RoutinePart.class a direct reference.
    com.google.api.client.util.Data.nullOf(RoutinePart.class);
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
  public RoutineObject setId(String id) {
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
  public RoutineObject setKey(com.google.api.services.wc.model.Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public RoutineObject setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<RoutinePart> getRoutineParts() {
    // Returns the stored list itself, so edits to it show up when this object is serialized.
    return routineParts;
  }

  /**
   * @param routineParts routineParts or {@code null} for none
   */
  public RoutineObject setRoutineParts(java.util.List<RoutinePart> routineParts) {
    // The list is kept by reference. Null omits the key from the JSON, while an empty list sends
    // [].
    this.routineParts = routineParts;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep RoutineObject.
   */
  @Override
  public RoutineObject set(String fieldName, Object value) {
    return (RoutineObject) super.set(fieldName, value);
  }

  @Override
  public RoutineObject clone() {
    return (RoutineObject) super.clone();
  }

}
