/*
 * Binds one notification row: colors, texts, background and icon come from the view model, and the
 * message is capped to COLLAPSED_LINES unless expanded. The per-id cache decides whether the
 * show-more toggle appears. An unknown id is measured once after layout and the answer is cached,
 * so later binds skip the measuring. Row clicks and toggle clicks go to the item listener.
 */
package com.tortevo.mobile.notificationcenter.ui.view

import android.support.v4.content.ContextCompat
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.databinding.ItemNotificationBinding
import com.tortevo.mobile.notificationcenter.ui.adapter.listener.INotificationCenterItemListener
import com.tortevo.mobile.notificationcenter.ui.viewmodel.NotificationViewModel

/**
 * One notification of the list. A message longer than COLLAPSED_LINES shows cut until its expand toggle is clicked;
 * whether it is that long is measured once and kept in the cache.
 */
class NotificationItemView(private val expandInfoCache: INotificationExpandInfoCache)
    : DataBindingView<ItemNotificationBinding, NotificationViewModel, INotificationCenterItemListener>(R.layout.item_notification) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.setOnClickListener { actionsListener.onNotificationClicked() }
        binding.notificationExpand.setOnClickListener { actionsListener.onExpandClicked() }
    }

    /**
     * Colors and background in the view model are resource ids, resolved here against the view's
     * context.
     */
    override fun displayData(data: NotificationViewModel) {
        with(binding) {
            root.setBackgroundResource(data.backgroundDrawable)
            notificationTitle.text = data.title
            notificationTitle.setTextColor(ContextCompat.getColor(viewContext, data.titleColor))
            notificationDate.text = data.dateText
            notificationDate.setTextColor(ContextCompat.getColor(viewContext, data.dateColor))
            notificationMessage.text = data.message
            notificationMessage.setTextColor(ContextCompat.getColor(viewContext, data.messageColor))
            notificationMessage.maxLines = if (data.isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
            notificationExpand.setTextColor(ContextCompat.getColor(viewContext, data.expandTextColor))
            notificationExpand.setText(if (data.isExpanded) R.string.show_less else R.string.show_more)
            // Only a cached true shows the toggle; false and unknown both hide it until measured.
            notificationExpand.visibility = if (expandInfoCache.canBeExpanded(data.id) == true) View.VISIBLE else View.GONE
            // While the icon loads, and if loading fails, the row shows the default notification
            // icon.
            PicassoUtils.with(viewContext).load(data.icon).placeholder(R.drawable.ic_nc_default)
                    .error(R.drawable.ic_nc_default).into(notificationIcon)
        }
        if (expandInfoCache.canBeExpanded(data.id) == null) {
            // post runs after the pending layout pass, when the text has a layout. If the layout
            // is still null, the cache stays empty and the next bind measures again.
            binding.notificationMessage.post {
                val layout = binding.notificationMessage.layout
                if (layout != null) {
                    // The message counts as expandable when the layout holds more lines than the
                    // cap or its last line is cut by an ellipsis. A five-line message laid out in
                    // full gives 5 > 2, so true; ellipsized at two lines, its ellipsis count is
                    // above 0, so also true; a one-line message gives false.
                    expandInfoCache.put(data.id, layout.lineCount > COLLAPSED_LINES
                            || layout.getEllipsisCount(layout.lineCount - 1) > 0)
                    binding.notificationExpand.visibility =
                            if (expandInfoCache.canBeExpanded(data.id) == true) View.VISIBLE else View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Lines shown while collapsed, and the line count above which a message counts as
         * expandable.
         */
        const val COLLAPSED_LINES = 2
    }
}
