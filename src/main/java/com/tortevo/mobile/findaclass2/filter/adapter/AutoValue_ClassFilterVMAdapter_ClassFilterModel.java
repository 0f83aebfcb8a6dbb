package com.tortevo.mobile.findaclass2.filter.adapter;

/**
 * Value implementation of ClassFilterModel.
 */
final class AutoValue_ClassFilterVMAdapter_ClassFilterModel extends ClassFilterVMAdapter.ClassFilterModel {

  private final boolean filterSettingsChanged;

  private AutoValue_ClassFilterVMAdapter_ClassFilterModel(boolean filterSettingsChanged) {
    this.filterSettingsChanged = filterSettingsChanged;
  }

  @Override
  public boolean isFilterSettingsChanged() {
    return filterSettingsChanged;
  }

  @Override
  public String toString() {
    return "ClassFilterModel{"
        + "filterSettingsChanged=" + filterSettingsChanged
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClassFilterVMAdapter.ClassFilterModel) {
      ClassFilterVMAdapter.ClassFilterModel that = (ClassFilterVMAdapter.ClassFilterModel) o;
      return this.filterSettingsChanged == that.isFilterSettingsChanged();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= filterSettingsChanged ? 1231 : 1237;
    return h;
  }

  static final class Builder extends ClassFilterVMAdapter.ClassFilterModel.Builder {
    private Boolean filterSettingsChanged;
    Builder() {
    }
    @Override
    public ClassFilterVMAdapter.ClassFilterModel.Builder setFilterSettingsChanged(boolean filterSettingsChanged) {
      this.filterSettingsChanged = filterSettingsChanged;
      return this;
    }
    @Override
    public ClassFilterVMAdapter.ClassFilterModel build() {
      if (filterSettingsChanged == null) {
        throw new IllegalStateException("Missing required properties: filterSettingsChanged");
      }
      return new AutoValue_ClassFilterVMAdapter_ClassFilterModel(this.filterSettingsChanged);
    }
  }

}
