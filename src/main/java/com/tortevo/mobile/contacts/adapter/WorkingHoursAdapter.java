/*
 * Binds each Hours entry to a row inflated from item_working_hours, showing the weekday name and
 * that entry's hours text.
 */
package com.tortevo.mobile.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.model.Hours;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.util.StringUtils;

import java.util.Locale;

/**
 * One row per weekday: its name and its opening hours.
 */
public class WorkingHoursAdapter extends SingleTypeAdapter<Hours> {

    public WorkingHoursAdapter(Context context) {
        super(context, R.layout.item_working_hours);
    }

    @Override
    protected void update(View row, Hours item) {
        ((TextView) row.findViewById(R.id.week_day)).setText(StringUtils.capitalizeFirstLetter(item.weekDay.name().toLowerCase(Locale.US)));
        ((TextView) row.findViewById(R.id.working_hours)).setText(item.workingHours);
    }
}
