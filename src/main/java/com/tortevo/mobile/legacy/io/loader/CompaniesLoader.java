/*
 * Loads the stored companies off the main thread. onStartLoading always forces a fresh load, and
 * loadInBackground reads the companies through a new CompanyStorageDAO built on the loader's
 * context.
 */
package com.tortevo.mobile.legacy.io.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

import java.util.List;

/**
 * Loads the stored clubs.
 */
public class CompaniesLoader extends AsyncTaskLoader<List<Company>> {

    public CompaniesLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public List<Company> loadInBackground() {
        return new CompanyStorageDAO(getContext()).getCompanies();
    }
}
