/*
 * Hosts the X-Capture confirm screen, with Dagger supplying its view and presenter.
 */
package com.tortevo.mobile.advanced_workouts.xcapture.confirm

import com.tortevo.mobile.advanced_workouts.xcapture.confirm.presenter.XCaptureConfirmPresenter
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.view.XCaptureConfirmView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.PackageManagerExtension
import dagger.android.AndroidInjection

class XCaptureConfirmActivity : MVPActivityBase2<XCaptureConfirmView, XCaptureConfirmPresenter>() {

    /**
     * Set after construction, and reading it before it is set throws.
     */
    lateinit var packageManagerExtension: PackageManagerExtension

    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents() = AndroidInjection.inject(this)
}
