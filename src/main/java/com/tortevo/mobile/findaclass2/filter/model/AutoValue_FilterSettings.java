/*
 * An immutable FilterSettings value. Its value-based equals decides whether the edited settings
 * match the stored ones, as in ClassesFilterPresenter. toBuilder copies all five properties into a
 * new Builder, so a caller can change one property and build a new value.
 * ClassesFilterListVMAdapter does this when changing the location filter. hashCode mixes the same
 * properties in the same order that equals compares them, so equal values hash alike.
 */
package com.tortevo.mobile.findaclass2.filter.model;

import java.util.List;

/**
 * Value implementation of FilterSettings. Only locationFilter is required: the lists and the
 * instructor flag may be null, as in settings stored before they existed (see replaceNulls).
 */
final class AutoValue_FilterSettings extends FilterSettings {

  private final LocationFilterCategory locationFilter;
  private final List<ActivityFilterCategory> activityFilter;
  private final List<InstructorFilterCategory> instructorFilter;
  /**
   * Boxed Boolean so that an unset value (null) stays distinct from false in equals, hashCode and
   * toString.
   */
  private final Boolean isInstructorFilterHidden;
  private final List<String> companyIds;

  private AutoValue_FilterSettings(
      LocationFilterCategory locationFilter,
      List<ActivityFilterCategory> activityFilter,
      List<InstructorFilterCategory> instructorFilter,
      Boolean isInstructorFilterHidden,
      List<String> companyIds) {
    this.locationFilter = locationFilter;
    this.activityFilter = activityFilter;
    this.instructorFilter = instructorFilter;
    this.isInstructorFilterHidden = isInstructorFilterHidden;
    this.companyIds = companyIds;
  }

  @Override
  public LocationFilterCategory locationFilter() {
    return locationFilter;
  }

  @Override
  public List<ActivityFilterCategory> activityFilter() {
    return activityFilter;
  }

  @Override
  public List<InstructorFilterCategory> instructorFilter() {
    return instructorFilter;
  }

  @Override
  public Boolean isInstructorFilterHidden() {
    return isInstructorFilterHidden;
  }

  @Override
  public List<String> companyIds() {
    return companyIds;
  }

  @Override
  public String toString() {
    return "FilterSettings{"
        + "locationFilter=" + locationFilter + ", "
        + "activityFilter=" + activityFilter + ", "
        + "instructorFilter=" + instructorFilter + ", "
        + "isInstructorFilterHidden=" + isInstructorFilterHidden + ", "
        + "companyIds=" + companyIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterSettings) {
      FilterSettings that = (FilterSettings) o;
      // locationFilter is used without a null check because the Builder rejects null for it. The
      // other object is read through its getters, so any FilterSettings implementation can be
      // compared. For the other properties, two nulls are equal, but a null list and an empty list
      // are not.
      return this.locationFilter.equals(that.locationFilter())
           && (this.activityFilter == null ? that.activityFilter() == null : this.activityFilter.equals(that.activityFilter()))
           && (this.instructorFilter == null ? that.instructorFilter() == null : this.instructorFilter.equals(that.instructorFilter()))
           && (this.isInstructorFilterHidden == null ? that.isInstructorFilterHidden() == null : this.isInstructorFilterHidden.equals(that.isInstructorFilterHidden()))
           && (this.companyIds == null ? that.companyIds() == null : this.companyIds.equals(that.companyIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running hash by 1000003, then XORs in one property's hash, in the
    // order that equals checks them.
    h *= 1000003;
    h ^= locationFilter.hashCode();
    h *= 1000003;
    // A null list contributes 0, while an empty list's hashCode is 1. This matches equals, which
    // treats the two as different.
    h ^= (activityFilter == null) ? 0 : activityFilter.hashCode();
    h *= 1000003;
    h ^= (instructorFilter == null) ? 0 : instructorFilter.hashCode();
    h *= 1000003;
    h ^= (isInstructorFilterHidden == null) ? 0 : isInstructorFilterHidden.hashCode();
    h *= 1000003;
    h ^= (companyIds == null) ? 0 : companyIds.hashCode();
    return h;
  }

  @Override
  public FilterSettings.Builder toBuilder() {
    // The new Builder shares this value's list references rather than copying them.
    return new Builder(this);
  }

  static final class Builder extends FilterSettings.Builder {
    private LocationFilterCategory locationFilter;
    private List<ActivityFilterCategory> activityFilter;
    private List<InstructorFilterCategory> instructorFilter;
    private Boolean isInstructorFilterHidden;
    private List<String> companyIds;
    Builder() {
    }
    /**
     * Reads through the getters, so any FilterSettings can serve as the source, not only this
     * class.
     */
    private Builder(FilterSettings source) {
      this.locationFilter = source.locationFilter();
      this.activityFilter = source.activityFilter();
      this.instructorFilter = source.instructorFilter();
      this.isInstructorFilterHidden = source.isInstructorFilterHidden();
      this.companyIds = source.companyIds();
    }
    @Override
    public FilterSettings.Builder locationFilter(LocationFilterCategory locationFilter) {
      // Null is rejected here at the setter, so the failure points to the call that passed it
      // rather than to build().
      if (locationFilter == null) {
        throw new NullPointerException("Null locationFilter");
      }
      this.locationFilter = locationFilter;
      return this;
    }
    @Override
    public FilterSettings.Builder activityFilter(List<ActivityFilterCategory> activityFilter) {
      this.activityFilter = activityFilter;
      return this;
    }
    @Override
    public FilterSettings.Builder instructorFilter(List<InstructorFilterCategory> instructorFilter) {
      this.instructorFilter = instructorFilter;
      return this;
    }
    @Override
    public FilterSettings.Builder isInstructorFilterHidden(Boolean isInstructorFilterHidden) {
      this.isInstructorFilterHidden = isInstructorFilterHidden;
      return this;
    }
    @Override
    public FilterSettings.Builder companyIds(List<String> companyIds) {
      this.companyIds = companyIds;
      return this;
    }
    @Override
    public FilterSettings build() {
      // Catches a Builder whose locationFilter was never set, such as a fresh Builder() given only
      // lists.
      if (locationFilter == null) {
        throw new IllegalStateException("Missing required properties: locationFilter");
      }
      // The lists are stored by reference, exactly as passed to the setters or taken over by
      // toBuilder.
      return new AutoValue_FilterSettings(
          this.locationFilter,
          this.activityFilter,
          this.instructorFilter,
          this.isInstructorFilterHidden,
          this.companyIds);
    }
  }

}
