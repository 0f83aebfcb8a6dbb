/*
 * Wraps the bitmap decoded from the photo uri so the editor view can display it for cropping.
 */
package com.tortevo.mobile.my_profile.editor.viewmodel;

import android.graphics.Bitmap;

/**
 * The photo to crop.
 */
public class EditPhotoViewModel {

    private final Bitmap photoBitmap;

    public EditPhotoViewModel(Bitmap photoBitmap) {
        this.photoBitmap = photoBitmap;
    }

    public Bitmap photoBitmap() {
        return photoBitmap;
    }
}
