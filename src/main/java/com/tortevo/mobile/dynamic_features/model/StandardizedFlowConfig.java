/*
 * Reads the brand's locate flows and user name type from app resources on every call, caching
 * nothing.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.content.res.Resources;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserNameType;

import java.util.Arrays;
import java.util.List;

/**
 * The brand's sign-up and sign-in flows, read from its resources.
 */
public class StandardizedFlowConfig implements IStandardizedFlowConfig {

    private final Resources resources;

    public StandardizedFlowConfig(Resources resources) {
        this.resources = resources;
    }

    @Override
    public List<String> locateFlows() {
        return Arrays.asList(resources.getStringArray(R.array.locate_flows));
    }

    @Override
    public UserNameType userNameType() {
        // The resource string must match a UserNameType constant name exactly, or valueOf throws
        // IllegalArgumentException.
        return UserNameType.valueOf(resources.getString(R.string.user_name_type));
    }
}
