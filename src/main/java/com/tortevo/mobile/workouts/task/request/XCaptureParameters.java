/*
 * Builds a multipart form upload for a captured image. The image file is turned into JPEG bytes
 * within 1024-pixel width and height limits and sent as an "image" part named "snap.jpg". A
 * machine type code and a share value are added only when they are set. Instances only hold the
 * three inputs, and getRequestBody does all the work each time it is called.
 */
package com.tortevo.mobile.workouts.task.request;

import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.WorkoutMachineType;
import com.tortevo.mobile.core.util.BitmapUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class XCaptureParameters {
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private static final int XCAPTURE_IMAGE_MAX_WIDTH = 1024;
    private static final int XCAPTURE_IMAGE_MAX_HEIGHT = 1024;

    private final File imageFile;
    private final WorkoutMachineType type;
    private final Integer share;

    public XCaptureParameters(File imageFile, WorkoutMachineType type, Integer share) {
        this.imageFile = imageFile;
        this.type = type;
        this.share = share;
    }

    /**
     * Reads and encodes the file again on every call, so repeated calls repeat the work.
     */
    public RequestBody getRequestBody() throws TortevoException, IOException {
        byte[] bitmapData = BitmapUtils.resizeIfNeededAndConvertToJpeg(imageFile, XCAPTURE_IMAGE_MAX_WIDTH, XCAPTURE_IMAGE_MAX_HEIGHT);

        // A null result from the conversion becomes a TortevoException with status 500, so the
        // image part is never built from missing bytes.
        if (bitmapData == null) {
            throw new TortevoException(500, new TortevoError("error", "Error loading xCapture", null, null), false);
        }

        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JPEG, bitmapData);
        Timber.d("[Check for body length] %d", requestBody.contentLength());

        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "snap.jpg", requestBody);

        // A null type or share leaves that part out entirely instead of sending it empty.
        if (type != null) {
            bodyBuilder.addFormDataPart("machineType", type.getCode());
        }

        if (share != null) {
            bodyBuilder.addFormDataPart("share", share.toString());
        }

        return bodyBuilder.build();
    }
}
