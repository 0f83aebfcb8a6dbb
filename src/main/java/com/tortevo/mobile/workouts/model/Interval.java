package com.tortevo.mobile.workouts.model;

import java.util.Date;

/**
 * A span of the member's workouts: one workout, or the week, month or year its filter names.
 */
public class Interval {

    private int id;
    /**
     * The start in epoch milliseconds (UTC).
     */
    private long startDateUtc;
    private Date startDate;
    private Date endDate;
    /**
     * The start day in the club's calendar, "yyyy-MM-dd".
     */
    private String startDateLocal;
    private WorkoutsParameters.IntervalFilter intervalFilter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartDateUtc() {
        return startDateUtc;
    }

    public void setStartDateUtc(long startDateUtc) {
        this.startDateUtc = startDateUtc;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getStartDateLocal() {
        return startDateLocal;
    }

    public void setStartDateLocal(String startDateLocal) {
        this.startDateLocal = startDateLocal;
    }

    public WorkoutsParameters.IntervalFilter getIntervalFilter() {
        return intervalFilter;
    }

    public void setIntervalFilter(WorkoutsParameters.IntervalFilter intervalFilter) {
        this.intervalFilter = intervalFilter;
    }
}
