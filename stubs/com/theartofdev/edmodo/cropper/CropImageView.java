// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper), which no
// registry here serves. Only the members the app calls: it shows a bitmap, keeps the crop's aspect ratio and size
// limits, and saves the largest centred crop of that ratio, scaled into the limits, as a JPEG at the given file URI.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Setters only store the crop settings. saveCroppedImageAsync takes the bitmap shown at call time,
 * then crops it and writes the JPEG on a background thread. It hands the set listener, if any, a
 * CropResult on the UI thread: the URI on success, or else the caught exception. With no bitmap
 * set, that exception is the failure from crop.
 */
public class CropImageView extends ImageView {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private Bitmap bitmap;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int minWidth;
    private int minHeight;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    public void setMinCropResultSize(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public void setMaxCropResultSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    public void saveCroppedImageAsync(Uri saveUri) {
        Bitmap source = bitmap;
        new AsyncTask<Void, Void, CropResult>() {
            @Override
            protected CropResult doInBackground(Void... params) {
                try (OutputStream out = new FileOutputStream(saveUri.getPath())) {
                    crop(source).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    return new CropResult(saveUri, null);
                } catch (IOException | RuntimeException e) {
                    return new CropResult(null, e);
                }
            }

            @Override
            protected void onPostExecute(CropResult result) {
                if (listener != null) {
                    listener.onCropImageComplete(CropImageView.this, result);
                }
            }
        }.execute();
    }

    private Bitmap crop(Bitmap source) {
        int width = Math.min(source.getWidth(), source.getHeight() * aspectRatioX / aspectRatioY);
        int height = width * aspectRatioY / aspectRatioX;
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        int targetWidth = Math.max(minWidth, Math.min(maxWidth, width));
        int targetHeight = Math.max(minHeight, Math.min(maxHeight, height));
        return targetWidth == width && targetHeight == height ? cropped : Bitmap.createScaledBitmap(cropped, targetWidth, targetHeight, true);
    }
}
