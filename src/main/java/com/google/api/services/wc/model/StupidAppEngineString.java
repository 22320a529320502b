package com.google.api.services.wc.model;

/**
 * Model definition for StupidAppEngineString.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StupidAppEngineString extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String theString;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String theString2;

  /**
   * @return value or {@code null} for none
   */
  public String getTheString() {
    // The string travels wrapped in an object, e.g. {"theString": "abc"}, not as a bare JSON
    // string.
    return theString;
  }

  /**
   * @param theString theString or {@code null} for none
   */
  public StupidAppEngineString setTheString(String theString) {
    this.theString = theString;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTheString2() {
    // theString2 is independent of theString. Either may be null without affecting the other.
    return theString2;
  }

  /**
   * @param theString2 theString2 or {@code null} for none
   */
  public StupidAppEngineString setTheString2(String theString2) {
    this.theString2 = theString2;
    return this;
  }

  /**
   * Narrows the return type. The cast holds because the superclass returns this.
   */
  @Override
  public StupidAppEngineString set(String fieldName, Object value) {
    return (StupidAppEngineString) super.set(fieldName, value);
  }

  @Override
  public StupidAppEngineString clone() {
    return (StupidAppEngineString) super.clone();
  }

}
