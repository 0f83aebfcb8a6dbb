package com.tortevo.mobile.core.model

import android.graphics.Bitmap

/**
 * The image decoded from a uri; null when it could not be read.
 */
data class FromUriToBitmapTaskResult(val bitmap: Bitmap?)
