package com.google.api.services.wc.model;

/**
 * Model definition for StupidAppEngineStringCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StupidAppEngineStringCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<StupidAppEngineString> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<StupidAppEngineString> getItems() {
    // Returns the stored list itself, so changing it changes what this object serializes. A
    // missing items key gives null.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public StupidAppEngineStringCollection setItems(java.util.List<StupidAppEngineString> items) {
    this.items = items;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public StupidAppEngineStringCollection set(String fieldName, Object value) {
    return (StupidAppEngineStringCollection) super.set(fieldName, value);
  }

  @Override
  public StupidAppEngineStringCollection clone() {
    return (StupidAppEngineStringCollection) super.clone();
  }

}
