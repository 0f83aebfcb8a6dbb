/*
 * Checks through ViewsBinding that the root carries the photo edit layout's tag, then keeps the
 * root's crop view, found by its id, for callers to drive.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.R;

/**
 * Binds view_edit_photo: the profile photo crop editor.
 */
public class ViewEditPhotoBinding extends ViewsBinding {

    public final com.theartofdev.edmodo.cropper.CropImageView cropImageView;

    public ViewEditPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_edit_photo_0");
        cropImageView = (com.theartofdev.edmodo.cropper.CropImageView) root.findViewById(R.id.crop_image_view);
    }
}
