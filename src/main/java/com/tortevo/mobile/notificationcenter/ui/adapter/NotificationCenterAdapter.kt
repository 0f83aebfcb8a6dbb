/*
 * Turns Notification models into list rows through a single subadapter, and keeps an expand state
 * for each notification id. Item views report through put whether a notification can expand.
 * toggleExpand flips between collapsed and expanded and rebinds the whole list. The row transform
 * then reads that state into isExpanded, picks colours and background from read status, and
 * derives title and icon from the notification's feature. Row clicks go to
 * NotificationItemListener.
 */
package com.tortevo.mobile.notificationcenter.ui.adapter

import android.content.Context
import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.DateDifFormatter
import com.tortevo.mobile.core.util.NotificationUtils
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener
import com.tortevo.mobile.notificationcenter.ui.view.INotificationExpandInfoCache
import com.tortevo.mobile.notificationcenter.ui.view.NotificationItemView
import com.tortevo.mobile.notificationcenter.ui.viewmodel.NotificationViewModel
import java.util.HashMap
import javax.inject.Provider

@ScreenScope
open class NotificationCenterAdapter(
        val listenersProvider: Provider<INotificationCenterActionListener>,
        val context: Context,
        val dateFormatter: DateDifFormatter,
        val featuresRepository: IFeaturesRepository) :
        MVPAdapter3<Notification>(), INotificationExpandInfoCache {

    /**
     * A three-state map in which an absent key means not reported yet, and NOT_ENABLED marks a
     * notification reported as unable to expand.
     */
    private class ExpandStateData<T> {
        private val expandStateCache: MutableMap<T, ExpandState> = HashMap()

        fun hasData(key: T) : Boolean{
            return expandStateCache.containsKey(key)
        }

        fun isCollapsed(key: T) : Boolean{
            return hasData(key) && expandStateCache[key] == ExpandState.COLLAPSED
        }

        fun isExpanded(key: T) : Boolean {
            return hasData(key) && expandStateCache[key] == ExpandState.EXPANDED
        }

        /**
         * This is true for EXPANDED or COLLAPSED, and false for NOT_ENABLED or a key that was
         * never stored.
         */
        fun isExpandable(key: T) : Boolean {
            return hasData(key) && (expandStateCache[key] == ExpandState.EXPANDED || expandStateCache[key] == ExpandState.COLLAPSED)
        }

        fun setCollapsed(key: T) {
            expandStateCache[key] = ExpandState.COLLAPSED
        }

        fun setExpanded(key: T) {
            expandStateCache[key] = ExpandState.EXPANDED
        }

        fun setNonExpandable(key: T) {
            expandStateCache[key] = ExpandState.NOT_ENABLED
        }
    }

    /**
     * The map is keyed by notification id, and rows whose id is null share the key "" through the
     * lookup in the transform.
     */
    private val expandStateData: ExpandStateData<String> = ExpandStateData()

    override fun subadapters(): List<Subadapter<*, *, *, Notification>> =
            listOf(notificationsSubadapter())

    /**
     * With a feature, the notification's own title wins unless it is empty, in which case the
     * feature's title is used. Without a feature, the news string is used even when the
     * notification has a title.
     */
    private fun title(src: Notification): String {
        val feature = feature(src)
        val titleText = if (feature != null) {
            if (!TextUtils.isEmpty(src.title)) src.title else FeaturesUtils.getFeatureTitle(context, feature)
        } else context.getString(R.string.news)
        // The regex matches newline characters, so "Sale\nToday" becomes "Sale Today", and a null
        // title becomes an empty string.
        return titleText?.replace("\\n".toRegex(), " ") ?: ""
    }


    /**
     * This is null when no feature matches. Features whose type starts with dynWebView resolve
     * their icon value, and the others resolve their type.
     */
    private fun iconPath(item: Notification): String? =
            feature(item)?.run {
                if (type().startsWith("dynWebView"))
                    NotificationUtils.getNotificationIconPath(icon(), context)
                else NotificationUtils.getNotificationIconPath(type(), context)
            }


    private fun feature(src: Notification): Feature? =
            featuresRepository.findFeatureById(src.featureName ?: "")


    /**
     * A repeated report overwrites the state, so an expanded row reported again as expandable
     * returns to collapsed.
     */
    override fun put(notificationId: String, canBeExpanded: Boolean) {
        if (canBeExpanded)
            expandStateData.setCollapsed(notificationId)
        else expandStateData.setNonExpandable(notificationId)
    }

    /**
     * This returns null for ids never reported, which lets callers tell an unknown state from a
     * known false.
     */
    override fun canBeExpanded(notificationId: String): Boolean? =
            expandStateData.takeIf {
                it.hasData(notificationId)
            }?.run { this.isExpandable(notificationId) }

    /**
     * Ids that are unknown or non-expandable return early, so no rebind happens for them.
     */
    fun toggleExpand(itemId: String) {
        if (expandStateData.isExpanded(itemId)) {
            expandStateData.setCollapsed(itemId)
        } else if (expandStateData.isCollapsed(itemId)) {
            expandStateData.setExpanded(itemId)
        } else return
        // The whole list is rebound so that each row's isExpanded is read again.
        notifyDataSetChanged()
    }

    /**
     * This accepts any non-null notification, ignores the position argument and builds a fresh
     * item view from this adapter.
     */
    private fun notificationsSubadapter(): Subadapter<*, *, *, Notification> =
            Subadapter.create(
                    Function { notification: Notification? -> notification != null },
                    Transformator.Functional(
                            Supplier {NotificationItemView(this)},
                            BiFunction { src: Notification, _: Int? ->
                                val titleTextColorResId: Int
                                val dateTextColorResId: Int
                                val textTextColorResId: Int
                                val backgroundResId: Int

                                // Read notifications get a faded palette and the read background,
                                // while unread ones get stronger colours.
                                if (src.isRead) {
                                    titleTextColorResId = R.color.black_half_transparent
                                    dateTextColorResId = R.color.black_26
                                    textTextColorResId = R.color.brownish_grey_50
                                    backgroundResId = R.drawable.bg_notification_item_read
                                } else {
                                    titleTextColorResId = R.color.black_light_transparent
                                    dateTextColorResId = R.color.silver
                                    textTextColorResId = R.color.brownish_grey
                                    backgroundResId = R.drawable.bg_notification_item
                                }
                                val isExpanded = expandStateData.isExpanded(src.id ?: "")
                                // The expand text colour is the same for every row, whatever the
                                // read status.
                                NotificationViewModel(id = src.id,
                                        title = title(src),
                                        titleColor = titleTextColorResId,
                                        message = src.message,
                                        icon = iconPath(src),
                                        expandTextColor = R.color.main,
                                        dateText = context.run { dateFormatter.format(this, src.processedAt)},
                                        backgroundDrawable = backgroundResId,
                                        dateColor = dateTextColorResId,
                                        messageColor = textTextColorResId,
                                        isExpanded = isExpanded)
                            },
                            Function { src: Notification -> NotificationItemListener(this, src) }
                    )
            )
}
