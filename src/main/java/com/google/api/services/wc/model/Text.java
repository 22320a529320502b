package com.google.api.services.wc.model;

/**
 * Model definition for Text.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Text extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String value;

  /**
   * @return value or {@code null} for none
   */
  public String getValue() {
    // The string is wrapped as {"value": "..."}. Null means the key was absent, which is distinct
    // from an empty string.
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public Text setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public Text set(String fieldName, Object value) {
    // Narrows the return type. The cast holds because the superclass returns this.
    return (Text) super.set(fieldName, value);
  }

  @Override
  public Text clone() {
    return (Text) super.clone();
  }

}
