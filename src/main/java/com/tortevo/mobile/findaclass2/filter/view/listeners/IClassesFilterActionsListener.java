/*
 * Callbacks from the filter screen: an edited settings value replaces the current one, and Apply
 * is clicked.
 */
package com.tortevo.mobile.findaclass2.filter.view.listeners;

import com.tortevo.mobile.findaclass2.filter.model.FilterSettings;

public interface IClassesFilterActionsListener {

    void onSettingsChanged(FilterSettings edited);

    void onApplyClicked();
}
