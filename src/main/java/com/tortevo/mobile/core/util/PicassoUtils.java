/*
 * Hands out the Picasso image loader for a context from one place.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class PicassoUtils {

    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
