package com.tortevo.mobile.core.util;

import android.content.Context;
import android.net.Uri;

import com.tortevo.mobile.core.TortevoUrl;

public class NotificationUtils {

    static final String PATH_FEATURE_ICON = "/np/icons/%s.png";

    /**
     * The address of a notification's icon: an icon given as a URL is used as it is, any other name (an icon or a
     * feature type) is the club server's icon of that name. Null for no name.
     */
    public static String getNotificationIconPath(String iconOrType, Context context) {
        if (iconOrType == null || iconOrType.isEmpty()) {
            return null;
        }
        return Uri.parse(iconOrType).getScheme() != null ? iconOrType
                : TortevoUrl.withPathParameters(PATH_FEATURE_ICON, Uri.encode(iconOrType));
    }
}
