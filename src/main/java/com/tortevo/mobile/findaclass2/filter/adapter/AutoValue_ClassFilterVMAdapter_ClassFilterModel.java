/*
 * An immutable ClassFilterModel holding one flag. ClassesFilterPresenter sets that flag to whether
 * the edited filter settings differ from the stored ones. The Builder collects the flag, and
 * build() creates the value.
 */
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

  static final class Builder extends ClassFilterVMAdapter.ClassFilterModel.Builder {
    /**
     * Boxed Boolean so that build() can tell a flag that was never set (null) from an explicit
     * false.
     */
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
      // Rejects a builder on which setFilterSettingsChanged was never called, so an unset flag
      // does not quietly become false.
      if (filterSettingsChanged == null) {
        throw new IllegalStateException("Missing required properties: filterSettingsChanged");
      }
      return new AutoValue_ClassFilterVMAdapter_ClassFilterModel(this.filterSettingsChanged);
    }
  }

}
