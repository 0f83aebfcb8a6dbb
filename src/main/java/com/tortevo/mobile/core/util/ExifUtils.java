package com.tortevo.mobile.core.util;

import android.content.ContentResolver;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ExifUtils {

    /**
     * Reads the EXIF data from the stream, or from the file of a file uri when there is no stream.
     * Returns null when there is neither.
     */
    public static ExifInterface createExif(InputStream stream, Uri uri) throws IOException {
        if (stream != null) {
            return new ExifInterface(stream);
        }
        if (uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new ExifInterface(uri.getPath());
        }
        return null;
    }
}
