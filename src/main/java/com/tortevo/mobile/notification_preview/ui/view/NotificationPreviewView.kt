/*
 * Shows a preview of one notification. During setup it hides the go-to-app button and loads the
 * dashboard logo. When data arrives, it loads the notification icon, gives the button its label,
 * registers a global-layout listener on it and then shows it. The logo request skips the cache
 * when a network connection is reported and otherwise reads only from the cache.
 */
package com.tortevo.mobile.notification_preview.ui.view

import android.content.Context
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.NetworkUtils
import com.tortevo.mobile.core.util.NotificationUtils
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase
import com.tortevo.mobile.databinding.ActivityNotificationPreviewBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel
import com.squareup.picasso.NetworkPolicy
import javax.inject.Provider

@ScreenScope
class NotificationPreviewView(val dashboardUseCase: DashboardUseCase,
                              val networkInfoProvider: Provider<NetworkInfo>)
    : DataBindingView<ActivityNotificationPreviewBinding, NotificationPreviewViewModel, INotificationPreviewActionListener>(R.layout.activity_notification_preview), INotificationPreviewView {

    override fun initViewComponents(context: Context?, parent: ViewGroup?, attachToRoot: Boolean) {
        super.initViewComponents(context, parent, attachToRoot)
        // The button stays hidden until displayData supplies its text, and the !! throws if the
        // layout has no such button.
        getRootView().findViewById<TortevoButton>(R.id.btn_go_to_app_from_notification_preview_screen)!!.visibility = View.GONE
        setDashboardLogo()
    }

    override fun displayData(data: NotificationPreviewViewModel?) {
        super.displayData(data)
        // Null data leaves the icon unloaded and the button hidden.
        data?.let {
            // The default icon is shown both while loading and when loading fails.
            PicassoUtils.with(viewContext)
                    .load(NotificationUtils.getNotificationIconPath(it.iconUrl, viewContext))
                    .placeholder(R.drawable.ic_nc_default)
                    .error(R.drawable.ic_nc_default)
                    .into(binding.iconNotificationPreview)
            getRootView().findViewById<TortevoButton>(R.id.btn_go_to_app_from_notification_preview_screen)!!.apply {
                text = it.buttonText
                // DoOnGlobalLayoutListener receives the button, its tree observer and this view,
                // so it can run once layout has measured the new text.
                viewTreeObserver.addOnGlobalLayoutListener(DoOnGlobalLayoutListener(this,viewTreeObserver,this@NotificationPreviewView,this))
                // The button becomes visible only after its text and listener are set.
                visibility = View.VISIBLE
            }
        }

    }

    /**
     * This reports true once the label wraps, for example a lineCount of 2 gives true and a
     * lineCount of 1 gives false.
     */
    internal fun textDoesNotFitToButton(btn: TortevoButton): Boolean {
        return btn.lineCount > 1
    }

    /**
     * The placeholder and the error image are both the default logo, so a failed or offline fetch
     * still shows a logo.
     */
    private fun setDashboardLogo() {
        PicassoUtils.with(viewContext)
                .load(dashboardUseCase.customDashboardLogoUrl)
                .placeholder(dashboardUseCase.defaultDashboardLogo)
                .networkPolicy(if (NetworkUtils.isConnectedToNetwork(networkInfoProvider.get())) NetworkPolicy.NO_CACHE else NetworkPolicy.OFFLINE)
                .error(dashboardUseCase.defaultDashboardLogo)
                .into(binding.toolbarWithLogoLayout?.dashboardLogo)
    }
}
