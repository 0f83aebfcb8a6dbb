package com.tortevo.mobile.advanced_workouts.track.view

import android.support.v4.view.ViewPager
import android.view.View

/**
 * Shrinks and fades the pages beside the current one, the further the more.
 */
class ResizeWithAlphaPagerTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = Math.min(Math.abs(position), 1f)
        val scale = 1f - (1f - MIN_SCALE) * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - MIN_ALPHA) * distance
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
