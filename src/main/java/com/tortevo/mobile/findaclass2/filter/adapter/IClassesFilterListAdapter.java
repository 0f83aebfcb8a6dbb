package com.tortevo.mobile.findaclass2.filter.adapter;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings;

/**
 * The filter categories list; it shows the settings being edited.
 */
public interface IClassesFilterListAdapter extends IDataAdapter<FilterSettings> {
}
