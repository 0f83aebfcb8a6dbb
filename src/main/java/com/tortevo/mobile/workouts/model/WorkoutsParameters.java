/*
 * Holds the four values WorkoutApi.workouts sends as query parameters: the two filters by their
 * enum names, the page size as a decimal string and the start date as epoch milliseconds.
 */
package com.tortevo.mobile.workouts.model;

import java.util.Date;

/**
 * What a workouts query asks for.
 */
public class WorkoutsParameters {

    /**
     * Where the workouts come from.
     */
    public enum SourceFilter {
        /**
         * Its name() is sent as the sourceFilter query value, so renaming this constant changes
         * the request.
         */
        ALL
    }

    private SourceFilter sourceFilter;
    private IntervalFilter intervalFilter;
    private int pageSize;
    private Date startDate;

    public SourceFilter getSourceFilter() {
        return sourceFilter;
    }

    public void setSourceFilter(SourceFilter sourceFilter) {
        this.sourceFilter = sourceFilter;
    }

    public IntervalFilter getIntervalFilter() {
        return intervalFilter;
    }

    public void setIntervalFilter(IntervalFilter intervalFilter) {
        this.intervalFilter = intervalFilter;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * The span of time one workouts entry covers.
     */
    public enum IntervalFilter {
        /**
         * Workouts.toContentValues stores name() of these constants in the interval_filter column,
         * and WorkoutApi sends it as intervalFilter. Renaming a constant therefore changes both
         * the query and the stored rows.
         */
        SINGLE,
        WEEK,
        MONTH,
        YEAR
    }
}
