package com.google.api.services.wc.model;

/**
 * Model definition for ExerciseObjectCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ExerciseObjectCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<ExerciseObject> items;
  static {
    // The element type appears only as a generic argument, read by reflection during parsing. This
    // call gives ExerciseObject.class a direct reference.
    com.google.api.client.util.Data.nullOf(ExerciseObject.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ExerciseObject> getItems() {
    // Returns the stored list itself, so changing it changes what this object serializes. A
    // missing items key gives null, not an empty list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public ExerciseObjectCollection setItems(java.util.List<ExerciseObject> items) {
    this.items = items;
    return this;
  }

  @Override
  public ExerciseObjectCollection set(String fieldName, Object value) {
    return (ExerciseObjectCollection) super.set(fieldName, value);
  }

  @Override
  public ExerciseObjectCollection clone() {
    return (ExerciseObjectCollection) super.clone();
  }

}
