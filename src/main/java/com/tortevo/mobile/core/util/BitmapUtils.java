package com.tortevo.mobile.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Share of the app's memory class one decoded bitmap may take.
     */
    private static final int MEMORY_FRACTION = 8;
    private static final int BYTES_PER_PIXEL = 4;

    /**
     * Decodes the image at the uri, halving its size until it fits in an eighth of the app's
     * memory class. Returns null when the data is not an image.
     */
    public static Bitmap decodeMemorySafeBitmapFromStream(Context context, String uri, ActivityManager activityManager) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            BitmapFactory.decodeStream(stream, null, bounds);
        }
        long maxBytes = (long) activityManager.getMemoryClass() * 1024 * 1024 / MEMORY_FRACTION;
        int sampleSize = 1;
        while ((long) (bounds.outWidth / sampleSize) * (bounds.outHeight / sampleSize) * BYTES_PER_PIXEL > maxBytes) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(stream, null, options);
        }
    }

    /**
     * Returns the bitmap turned upright as its EXIF orientation says, or the same bitmap when it
     * needs no turn or there is no EXIF data.
     */
    public static Bitmap rotateBitmapIfNeeded(ExifInterface exif, Context context, Bitmap bitmap, InputStream stream, String uri) {
        if (exif == null || bitmap == null) {
            return bitmap;
        }
        int degrees;
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The image in the file as JPEG, scaled down to fit maxWidth x maxHeight when it is larger. Returns null when the
     * file is not an image.
     */
    public static byte[] resizeIfNeededAndConvertToJpeg(File file, int maxWidth, int maxHeight) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }
}
