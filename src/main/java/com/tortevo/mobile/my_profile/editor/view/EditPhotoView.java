/*
 * Shows a profile photo in a square crop widget and turns the user's crop into a saved file.
 * displayData loads the bitmap into the cropper and records its height and width for the getters.
 * cropImage writes the crop to the given file asynchronously and passes the result URI, as a
 * string, to the caller's consumer. releaseResources recycles the last bitmap it was given.
 */
package com.tortevo.mobile.my_profile.editor.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.databinding.ViewEditPhotoBinding;
import com.tortevo.mobile.inject.scopes.ScreenScope;
import com.tortevo.mobile.my_profile.editor.listeners.IEditPhotoActionsListener;
import com.tortevo.mobile.my_profile.editor.viewmodel.EditPhotoViewModel;

import java.io.File;

import javax.inject.Inject;

@ScreenScope
public class EditPhotoView extends DataBindingView<ViewEditPhotoBinding, EditPhotoViewModel, IEditPhotoActionsListener> implements IEditPhotoView {

    private final IToaster toaster;
    private Bitmap photoBitmap;

    private int imageHeight;
    private int imageWidth;

    @Inject
    public EditPhotoView(IToaster toaster) {
        super(R.layout.view_edit_photo);

        this.toaster = toaster;
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        // A 1:1 ratio keeps the crop square, and the cropped output is limited to between 250x250
        // and 3000x3000 pixels.
        binding.cropImageView.setAspectRatio(1, 1);
        binding.cropImageView.setMinCropResultSize(250, 250);
        binding.cropImageView.setMaxCropResultSize(3000, 3000);
    }

    @Override
    public void displayData(EditPhotoViewModel data) {
        super.displayData(data);

        binding.cropImageView.setImageBitmap(data.photoBitmap());

        // The bitmap is kept so that releaseResources can recycle it later.
        photoBitmap = data.photoBitmap();

        // The dimensions change only for a non-null bitmap, so a null one leaves the previous
        // values in place (0 and 0 if none has been shown yet).
        if(data.photoBitmap() != null)
        {
            imageHeight = photoBitmap.getHeight();
            imageWidth = photoBitmap.getWidth();
        }
    }

    @Override
    public void cropImage(Consumer<String> croppedConsumer, File outputFile) {
        // The listener is set before the save starts, so it is in place when the crop completes;
        // each call replaces any earlier listener.
        binding.cropImageView.setOnCropImageCompleteListener((view, result) -> croppedConsumer.accept(result.getUri().toString()));
        binding.cropImageView.saveCroppedImageAsync(Uri.fromFile(outputFile));
    }

    @Override
    public void showImageTooSmallMessage() {
        toaster.show(R.string.choose_larger_image_to_upload);
    }

    /**
     * Returns 0 until displayData has received a non-null bitmap.
     */
    @Override
    public int getImageHeight() {
        return imageHeight;
    }

    @Override
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    public void releaseResources() {
        // Recycling frees the bitmap's pixel memory, so it must not be drawn again afterwards.
        if(photoBitmap != null){
            photoBitmap.recycle();
        }
    }
}
