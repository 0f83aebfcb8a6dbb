package com.tortevo.mobile.findaclass2.filter.navigation;

public interface IClassesFilterNavigation {

    /**
     * Leaves the filter screen once the settings are applied.
     */
    void closeFilter();
}
