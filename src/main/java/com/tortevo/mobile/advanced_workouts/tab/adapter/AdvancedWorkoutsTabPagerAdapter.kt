/*
 * Supplies the single page of the advanced workouts screen.
 */
package com.tortevo.mobile.advanced_workouts.tab.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListFragment

/**
 * The advanced workouts screen's page: the exercise list.
 */
class AdvancedWorkoutsTabPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * FragmentPagerAdapter asks only for a position it holds no fragment for, and each call builds
     * a new list fragment.
     */
    override fun getItem(position: Int): Fragment = AdvancedWorkoutsListFragment()

    override fun getCount(): Int = 1
}
