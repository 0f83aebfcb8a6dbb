/*
 * Decodes the image behind a URI string into a bitmap, turns it upright using its EXIF data and
 * hands the result to the observer inside a FromUriToBitmapTaskResult. The work is passed as a
 * block to runWithRx along with the network info provider.
 */
package com.tortevo.mobile.core.usecases

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.NetworkInfo
import android.net.Uri
import com.tortevo.mobile.core.model.FromUriToBitmapTaskResult
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.BitmapUtils
import com.tortevo.mobile.core.util.ExifUtils
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import javax.inject.Provider

class FromUriToBitmapUseCase(
        private val context: Context,
        private val activityManager: ActivityManager,
        private val networkInfoProvider: Provider<NetworkInfo?>) {

    fun convertUriToBitmap(uri: String, observer: UseCaseObserver<FromUriToBitmapTaskResult>): Subscription =
            runWithRx(observer, networkInfoProvider) {
                var stream: InputStream? = null
                var tmpBitmap: Bitmap? = null
                var resultBitmap: Bitmap? = null
                try {
                    // The bitmap is decoded first; a second stream on the same URI is then opened
                    // only to read the EXIF data for the rotation step.
                    tmpBitmap = BitmapUtils.decodeMemorySafeBitmapFromStream(context, uri, activityManager)
                    stream = context.contentResolver.openInputStream(Uri.parse(uri))
                    val exifInterface = ExifUtils.createExif(stream, Uri.parse(uri))
                    resultBitmap = BitmapUtils.rotateBitmapIfNeeded(exifInterface, context, tmpBitmap, stream, uri)
                    // When rotation produced a new bitmap the unrotated one is recycled to free
                    // its memory; when both are the same object it is kept, because it is the
                    // result.
                    if (resultBitmap != tmpBitmap && tmpBitmap?.isRecycled == false) {
                        tmpBitmap?.recycle()
                    }
                } catch (e: IOException) {
                    // An IOException is only logged, so resultBitmap stays null and the observer
                    // gets a result holding a null bitmap rather than an error.
                    Timber.e(e, "Error during converting uri to bitmap")
                } finally {
                    stream?.let {
                        try {
                            it.close()
                        } catch (e: IOException) {
                            Timber.e(e, "Error during converting uri to bitmap")
                        }
                    }
                }
                // Last expression of the block, so it is the value the block produces.
                FromUriToBitmapTaskResult(resultBitmap)
            }
}
