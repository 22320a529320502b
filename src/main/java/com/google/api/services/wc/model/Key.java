/*
 * A JSON model with no declared fields of its own; the two overrides keep GenericJson's behaviour
 * and cast its results back to Key, so callers need no casts.
 */
package com.google.api.services.wc.model;

/**
 * Model definition for Key.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Key extends com.google.api.client.json.GenericJson {

  /**
   * Narrows the return type. The key's fields are kept as unknown keys of this map.
   */
  @Override
  public Key set(String fieldName, Object value) {
    return (Key) super.set(fieldName, value);
  }

  @Override
  public Key clone() {
    return (Key) super.clone();
  }

}
