/*
 * Uploads an XCapture file through runWithRx and reports true to the observer on success. Exactly
 * one analytics event, success or error, is tracked for each upload attempt.
 */
package com.tortevo.mobile.workouts.task

import android.net.NetworkInfo
import android.net.Uri
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.WorkoutMachineType
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import com.tortevo.mobile.workouts.task.arguments.UploadXCaptureTaskArguments
import com.tortevo.mobile.workouts.task.request.XCaptureParameters
import java.io.File
import javax.inject.Provider

class UploadXcaptureUseCase(private val analyticsTracker: AnalyticsTracker, private val networkInfoProvider: Provider<NetworkInfo?>, private val workoutClient: AdvancedWorkoutsApi) {

    fun uploadXCapture(arguments: UploadXCaptureTaskArguments, observer: UseCaseObserver<Boolean>): Subscription {
        val uri = Uri.parse(arguments.filePath)
        return uploadXCapture(File(uri.path), arguments.machineType, observer)
    }

    fun uploadXCapture(uploadFile: File, machineType: WorkoutMachineType?, observer: UseCaseObserver<Boolean>): Subscription = runWithRx(observer, networkInfoProvider) {
        // The variable is nullable because the finally block reads it and must compile even if no
        // branch has assigned it yet.
        var event: AnalyticsEvent? = null
        try {
            workoutClient.addXCapture(XCaptureParameters(uploadFile, machineType, null))
            event = AnalyticsEvent.Type.XCAPTURE_SUBMITTED_SUCCESSFULLY.newEvent()
            true
        } catch (e: Exception) {
            // The error event carries the exception details. The exception is then rethrown, so
            // the upload still fails for the caller instead of returning a value.
            event = AnalyticsEvent.Type.XCAPTURE_SUBMITTED_WITH_ERROR.newEvent().addErrorParams(e)
            throw e
        } finally {
            // Runs on both success and failure, so tracking happens after the outcome is known and
            // never replaces the result or the rethrown error.
            event?.let { analyticsTracker.trackEvent(it) }
        }
    }
}
