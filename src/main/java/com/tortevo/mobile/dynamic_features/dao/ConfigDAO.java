package com.tortevo.mobile.dynamic_features.dao;

import android.content.Context;

import com.tortevo.mobile.R;

/**
 * The brand's configuration.
 */
public class ConfigDAO {

    private final Context context;

    public ConfigDAO(Context context) {
        this.context = context;
    }

    /**
     * The alias of the chain whose clubs the app offers.
     */
    public String getChainAlias() {
        return context.getString(R.string.chain_alias);
    }
}
