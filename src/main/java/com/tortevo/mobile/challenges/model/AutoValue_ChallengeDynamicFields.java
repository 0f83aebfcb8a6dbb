/*
 * Holds one immutable dynamic field of a challenge: a required fieldName with an optional label
 * and value text. The Builder collects the three properties through chained setters, and build()
 * hands them to the private constructor, so an instance never changes after creation.
 */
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
      // Rejecting null here reports the mistake at the call that passed it, not later in build().
      if (fieldName == null) {
        throw new NullPointerException("Null fieldName");
      }
      this.fieldName = fieldName;
      return this;
    }
    @Override
    public ChallengeDynamicFields build() {
      // Catches a Builder whose fieldName setter was never called; a null argument never gets this
      // far.
      if (fieldName == null) {
        throw new IllegalStateException("Missing required properties: fieldName");
      }
      return new AutoValue_ChallengeDynamicFields(this.displayName, this.value, this.fieldName);
    }
  }

}
