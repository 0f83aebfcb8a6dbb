/*
 * Loads one club's stored hours off the main thread through WorkingHoursDAO, for a screen that
 * uses a support loader.
 */
package com.tortevo.mobile.contacts.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.tortevo.mobile.contacts.dao.WorkingHoursDAO;
import com.tortevo.mobile.contacts.model.Hours;

import java.util.List;

/**
 * Loads the stored opening hours of one club.
 */
public class WorkingHoursLoader extends AsyncTaskLoader<List<Hours>> {

    private final String clubUuid;

    public WorkingHoursLoader(Context context, String clubUuid) {
        super(context);
        this.clubUuid = clubUuid;
    }

    /**
     * Forces a new load on every start and keeps no earlier result, so each start reads the stored
     * rows again.
     */
    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public List<Hours> loadInBackground() {
        return new WorkingHoursDAO(getContext()).getHours(clubUuid);
    }
}
