package com.tortevo.mobile.core.databinding;

import android.view.View;
import android.widget.ImageView;

import com.tortevo.mobile.core.util.PicassoUtils;

public class CustomBindingsAdapter {

    public static void displayAvatar(ImageView imageView, String avatarUrl) {
        PicassoUtils.with(imageView.getContext()).load(avatarUrl).into(imageView);
    }

    public static void backgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void tintColor(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }
}
