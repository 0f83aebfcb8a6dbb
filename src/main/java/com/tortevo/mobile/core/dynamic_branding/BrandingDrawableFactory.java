/*
 * Maps each branded element to one fixed drawable resource and loads it through
 * ContextCompat.getDrawable. Nothing is cached in this class, so each call goes back to the
 * resources.
 */
package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.tortevo.mobile.R;

/**
 * The brand's drawables.
 */
public class BrandingDrawableFactory {

    public static Drawable getDashboardLogoDrawable(Context context) {
        // Drawables from one resource may share constant state, so call mutate() before tinting a
        // returned drawable in place.
        return ContextCompat.getDrawable(context, R.drawable.dashboard_logo);
    }

    public static Drawable getDashboardBackgroundImageDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_dashboard);
    }

    public static Drawable bgRoundNotificationCounter_Dashboard2(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_round_notification_counter);
    }

    /**
     * The normal, selected and checked exercise-icon backgrounds are separate resources, and the
     * caller picks the one that matches each state.
     */
    public static Drawable bgExerciseIconNormal(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_exercise_icon_normal);
    }

    public static Drawable bgExerciseIconSelected(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_exercise_icon_selected);
    }

    public static Drawable bgExerciseIconChecked(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_exercise_icon_checked);
    }

    public static Drawable getBackgroundFilterHeaderLabel(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_filter_header_label);
    }
}
