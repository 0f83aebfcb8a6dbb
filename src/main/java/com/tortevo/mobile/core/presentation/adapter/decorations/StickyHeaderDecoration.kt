package com.tortevo.mobile.core.presentation.adapter.decorations

import android.graphics.Canvas
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * In a way reusable class to show sticky header in RecyclerView.
 */
class StickyHeaderDecoration(
        /**
         * Listener to extract sticky headers info from recyclerView data.
         */
        private val listener: StickyHeaderInfo,
        /**
         * Recycle view to attach listeners.
         */
        recyclerView: RecyclerView)
    : RecyclerView.ItemDecoration() {

    /**
     * Adapter position of the cached header view; a new view is requested only when this changes.
     */
    private var currentHeaderAdapterPosition: Int? = null

    private var currentHeaderView: View? = null

    /**
     * Bottom edge of the tappable header area. -1 while no header is drawn, so no touch matches
     * then.
     */
    private var currentHeaderHeight: Int = -1

    init {
        // a short tap on the sticky header area is delivered as a click on the header view
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            private var onPressStartTime: Long = 0

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Every gesture starts with ACTION_DOWN, so the press duration is measured from
                // here.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    onPressStartTime = System.currentTimeMillis()
                } else if (e.y <= currentHeaderHeight
                        && e.action == MotionEvent.ACTION_UP
                        && System.currentTimeMillis() - onPressStartTime < SINGLE_CLICK_DELAY) {
                    // Returning true consumes the tap, so the list item under the header does not
                    // get it. Clearing the view makes the next draw request a fresh header view.
                    currentHeaderView?.performClick()
                    currentHeaderView = null
                    return true
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // A header view made from the old data is not drawn again once the data changes.
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeaderView = null
            }
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        currentHeaderHeight = -1

        // The header shown belongs to the topmost laid-out child.
        val topChildView = parent.getChildAt(0)
        topChildView?.let {
            val topChildPosition = parent.getChildAdapterPosition(it)
            // NO_POSITION is returned for children with no adapter position, such as removed items
            // still animating.
            if (topChildPosition != RecyclerView.NO_POSITION) {
                listener.getHeaderPositionForItem(topChildPosition)?.let {
                    val headerView = getHeaderViewForItem(it, parent)
                    fixLayoutSize(parent, headerView)
                    // The child that spans the header's bottom edge decides whether the header is
                    // pushed up.
                    val childInContact = getChildInContact(parent, headerView.bottom)
                    // Only a following header pushes the current one; ordinary items scroll under
                    // it.
                    if (childInContact != null && isHeader(parent, childInContact)) {
                        moveHeader(c, headerView, childInContact)
                    } else {
                        drawHeader(c, headerView)
                    }
                }
            }
        }
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        // The header view is reused while the same header position stays on top and the data is
        // unchanged.
        if (currentHeaderView == null || currentHeaderAdapterPosition == null || currentHeaderAdapterPosition != headerPosition) {
            currentHeaderAdapterPosition = headerPosition
            currentHeaderView = listener.getHeaderView(headerPosition, parent)
        }
        return currentHeaderView!!
    }

    private fun isHeader(parent: RecyclerView, item: View): Boolean {
        val adapterPosition = parent.getChildAdapterPosition(item)
        return if (adapterPosition == RecyclerView.NO_POSITION) false else listener.isHeader(adapterPosition)
    }


    /**
     * Get the first child view that spans the contact point.
     * E.g. current item bottom should move the header out of the screen.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? =
            (0 until parent.childCount).map(parent::getChildAt)
                    .firstOrNull { it.bottom > contactPoint && it.top <= contactPoint }

    /**
     * The header view is not a child of the RecyclerView, so it must be measured and laid out here
     * before it can be drawn. The width is fixed to the parent's width minus its padding. The
     * height is UNSPECIFIED, so the header takes its own height.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
        currentHeaderHeight = header.height
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // This aligns the header's bottom with the next header's top. For example, with a header
        // height of 60 and next top 40, it shifts by -20.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
        // While being pushed out, only the visible part above the next header is tappable. With
        // next top 40, that is taps at y <= 39.
        currentHeaderHeight = nextHeader.top - 1
    }

    /**
     * Provides methods for retrieving header data for adapter position.
     */
    interface StickyHeaderInfo {

        /**
         * Get first header before adapter position.
         *
         * @param itemPosition adapter position.
         *
         * @return position of header or null, if no header present before current position.
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int?

        /**
         * Get header for adapter position.
         *
         * @param headerPos is position of header.
         * @param parent recycleView.
         *
         * @return header view.
         */
        fun getHeaderView(headerPos: Int, parent: RecyclerView): View

        /**
         * Check if position is header.
         *
         * @param itemPosition adapter position.
         *
         * @return true if item is header, false otherwise.
         */
        fun isHeader(itemPosition: Int): Boolean
    }

    companion object {

        /**
         * Longest press in milliseconds still treated as a click on the header.
         */
        private const val SINGLE_CLICK_DELAY: Long = 100
    }

}
