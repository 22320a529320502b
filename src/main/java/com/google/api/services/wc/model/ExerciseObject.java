package com.google.api.services.wc.model;

/**
 * Model definition for ExerciseObject.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the wc.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ExerciseObject extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Text howTo;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imageUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.services.wc.model.Key key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String muscleCategory;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String parent;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer rankInCategory;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String secondaryMuscles;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String trainingType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String videoUrl;

  /**
   * @return value or {@code null} for none
   */
  public Text getHowTo() {
    // howTo is a nested Text object, so on the wire it reads {"howTo": {"value": "..."}}, not a
    // plain string. Null means the key was absent or never set.
    return howTo;
  }

  /**
   * @param howTo howTo or {@code null} for none
   */
  public ExerciseObject setHowTo(Text howTo) {
    // Setters return this so calls can be chained, e.g. new
    // ExerciseObject().setId("a").setName("b"). A null field is left out of the serialized JSON
    // rather than sent as an explicit null.
    this.howTo = howTo;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    // @Key names no JSON key, so each field name is its JSON key. Renaming muscleCategory, for
    // example, would change the key "muscleCategory" on the wire.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public ExerciseObject setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * @param imageUrl imageUrl or {@code null} for none
   */
  public ExerciseObject setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.services.wc.model.Key getKey() {
    // The model Key type is written fully qualified because the @Key annotation on every field has
    // the same simple name.
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public ExerciseObject setKey(com.google.api.services.wc.model.Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMuscleCategory() {
    return muscleCategory;
  }

  /**
   * @param muscleCategory muscleCategory or {@code null} for none
   */
  public ExerciseObject setMuscleCategory(String muscleCategory) {
    this.muscleCategory = muscleCategory;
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
  public ExerciseObject setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getParent() {
    return parent;
  }

  /**
   * @param parent parent or {@code null} for none
   */
  public ExerciseObject setParent(String parent) {
    this.parent = parent;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getRankInCategory() {
    // The boxed Integer keeps an absent rank (null) apart from a rank of 0. Unboxing the result
    // straight into an int throws NullPointerException when it is null.
    return rankInCategory;
  }

  /**
   * @param rankInCategory rankInCategory or {@code null} for none
   */
  public ExerciseObject setRankInCategory(java.lang.Integer rankInCategory) {
    this.rankInCategory = rankInCategory;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSecondaryMuscles() {
    return secondaryMuscles;
  }

  /**
   * @param secondaryMuscles secondaryMuscles or {@code null} for none
   */
  public ExerciseObject setSecondaryMuscles(String secondaryMuscles) {
    this.secondaryMuscles = secondaryMuscles;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTrainingType() {
    return trainingType;
  }

  /**
   * @param trainingType trainingType or {@code null} for none
   */
  public ExerciseObject setTrainingType(String trainingType) {
    this.trainingType = trainingType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getVideoUrl() {
    return videoUrl;
  }

  /**
   * @param videoUrl videoUrl or {@code null} for none
   */
  public ExerciseObject setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
    return this;
  }

  @Override
  public ExerciseObject set(String fieldName, Object value) {
    return (ExerciseObject) super.set(fieldName, value);
  }

  /**
   * Narrows the return type. The cast holds because the copy has the same runtime class as this
   * object.
   */
  @Override
  public ExerciseObject clone() {
    return (ExerciseObject) super.clone();
  }

}
