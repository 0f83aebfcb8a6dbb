/*
 * Static helpers that apply a value to a view: image loading through Picasso via PicassoUtils,
 * background and tint colours, and visibility.
 */
package com.tortevo.mobile.core.databinding;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.tortevo.mobile.core.util.PicassoUtils;

public class CustomBindingsAdapter {

    public static void displayAvatar(ImageView imageView, String avatarUrl) {
        PicassoUtils.with(imageView.getContext()).load(avatarUrl).into(imageView);
    }

    /**
     * Shows the image at uri, with the placeholder drawable (0 for none) until it is loaded or when there is none.
     */
    public static void displayIcon(ImageView imageView, String uri, int placeholder) {
        // A null or empty uri skips Picasso and sets the placeholder directly. With placeholder 0,
        // setImageResource leaves the view without an image.
        if (uri == null || uri.isEmpty()) {
            imageView.setImageResource(placeholder);
            return;
        }
        // placeholder(0) is never passed, because Picasso rejects a zero placeholder resource id.
        RequestCreator request = PicassoUtils.with(imageView.getContext()).load(uri);
        (placeholder == 0 ? request : request.placeholder(placeholder)).into(imageView);
    }

    public static void backgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void visible(View view, boolean visible) {
        // Hidden views use GONE rather than INVISIBLE, so they take no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void tintColor(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }
}
