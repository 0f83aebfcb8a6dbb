package com.tortevo.mobile.challenges.model;

/**
 * Value implementation of ChallengeDynamicFields. displayName and value may be null: the server
 * leaves them out, and the info adapter skips such fields.
 */
final class AutoValue_ChallengeDynamicFields extends ChallengeDynamicFields {

  private final String displayName;
  private final String value;
  private final String fieldName;

  private AutoValue_ChallengeDynamicFields(String displayName, String value, String fieldName) {
    this.displayName = displayName;
    this.value = value;
    this.fieldName = fieldName;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String fieldName() {
    return fieldName;
  }

  @Override
  public String toString() {
    return "ChallengeDynamicFields{"
        + "displayName=" + displayName + ", "
        + "value=" + value + ", "
        + "fieldName=" + fieldName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChallengeDynamicFields) {
      ChallengeDynamicFields that = (ChallengeDynamicFields) o;
      return (this.displayName == null ? that.displayName() == null : this.displayName.equals(that.displayName()))
           && (this.value == null ? that.value() == null : this.value.equals(that.value()))
           && this.fieldName.equals(that.fieldName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (displayName == null) ? 0 : displayName.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= fieldName.hashCode();
    return h;
  }

  static final class Builder extends ChallengeDynamicFields.Builder {
    private String displayName;
    private String value;
    private String fieldName;
    Builder() {
    }
    @Override
    public ChallengeDynamicFields.Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public ChallengeDynamicFields.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public ChallengeDynamicFields.Builder fieldName(String fieldName) {
      if (fieldName == null) {
        throw new NullPointerException("Null fieldName");
      }
      this.fieldName = fieldName;
      return this;
    }
    @Override
    public ChallengeDynamicFields build() {
      if (fieldName == null) {
        throw new IllegalStateException("Missing required properties: fieldName");
      }
      return new AutoValue_ChallengeDynamicFields(this.displayName, this.value, this.fieldName);
    }
  }

}
