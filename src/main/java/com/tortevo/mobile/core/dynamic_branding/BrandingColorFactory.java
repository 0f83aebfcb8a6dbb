/*
 * Maps each branding role to one fixed colour resource and resolves it with
 * ContextCompat.getColor. The brand colours therefore come from compiled resources, not from
 * anything computed at run time.
 */
package com.tortevo.mobile.core.dynamic_branding;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.tortevo.mobile.R;

/**
 * The brand's colours.
 */
public class BrandingColorFactory {

    public static int getActionbarTextDynamicColor(Context context) {
        return ContextCompat.getColor(context, R.color.dashboard_action_bar_text);
    }

    public static int getButtonDynamicText(Context context) {
        return ContextCompat.getColor(context, R.color.button_text);
    }

    /**
     * The colour of links and highlighted words in text.
     */
    public static int getDynamicTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.dynamic_text);
    }

    /**
     * The colour of a colour resource; no resource (0) gives transparent.
     */
    public static int getDynamicBrandedColor(Context context, int colorRes) {
        // 0 is not a valid resource id, so it maps to TRANSPARENT instead of being looked up,
        // which would throw Resources.NotFoundException.
        return colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(context, colorRes);
    }

    public static int getMainDynamicColor(Context context) {
        // TortevoButton uses the same colour resource for its background tint.
        return ContextCompat.getColor(context, R.color.dashboard_action_bar_background);
    }

    public static int getGoalCenterStatsContainerBgDynamicColor(Context context) {
        return ContextCompat.getColor(context, R.color.tile_background);
    }
}
