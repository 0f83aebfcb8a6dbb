/*
 * Feeds the selected-exercises RecyclerView. It first pads the list with EmptyExercise
 * placeholders until there are enough 48 dp slots to span the screen width. Each entry then goes
 * to one of two subadapters: real exercises get a full view model with a checked or unchecked
 * background, and placeholders pass through unchanged.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

import android.content.Context
import android.graphics.drawable.Drawable

import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.EmptyExercise
import com.tortevo.mobile.advanced_workouts.list.viewmodel.SelectedExerciseListItemViewModel
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Arrays

import javax.inject.Provider

/**
 * Both background drawables are built once per adapter instance, which lives for the screen scope.
 */
@ScreenScope
class SelectedExercisesListAdapter(private val context: Context,
                                   private val actionsListenerProvider: Provider<IExerciseSelectionListActionsListener>) : MVPTransformAdapter<List<AdvancedWorkoutsExercise>>() {

    /**
     * Every item view model shares these two instances; isChecked picks which one it gets.
     */
    private val normalDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconSelected(context)
    private val checkedDrawable: Drawable = BrandingDrawableFactory.bgExerciseIconChecked(context)

    /**
     * Real exercises keep their order and come first, with placeholders appended after them.
     */
    override fun transformData(items: List<AdvancedWorkoutsExercise>): List<Any> {
        val screenWidth = UIUtils.getScreenWidth(context)
        val itemWidth = UIUtils.dpToPx(48)
        // The division is integer, and the +1 covers the partly visible slot at the edge. For
        // example, a 1080 px screen with 144 px slots gives 7 + 1 = 8 slots, so 3 exercises get 5
        // placeholders.
        val minimalItemsCount =  screenWidth / itemWidth + 1
        // The result is a new list, so the caller's list is never modified. If items already reach
        // the minimum, the loop below adds nothing.
        val result = ArrayList<Any>(items)
        //Fill empty spaces in RecyclerView
        for (i in items.size until minimalItemsCount)
            result.add( EmptyExercise())

        return result
    }

    /**
     * The first subadapter turns each AdvancedWorkoutsExercise into a view model, ignoring its
     * position and passing ic_aw_exercise beside the item's own icon. The second uses the
     * placeholder object itself as its view model.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return Arrays.asList(
                // Exercise item adapters
                Subadapter.create(::SelectedExerciseListItemViewHolder,
                    Transformator.Functional(
                            ::SelectedExerciseListItemPresenter,
                            BiFunction<AdvancedWorkoutsExercise, Int, SelectedExerciseListItemViewModel> { item, position -> (SelectedExerciseListItemViewModel(
                                    item.icon, R.drawable.ic_aw_exercise, item,
                                    if (item.isChecked) checkedDrawable else normalDrawable,
                                    item.isChecked
                            )) },
                            Function { presenter: SelectedExerciseListItemPresenter -> presenter }
                    )
                ),
                // Empty item adapters
                Subadapter.create(::SelectedExerciseListItemEmptyViewHolder,
                        Transformator.Functional(
                                ::SelectedExerciseListItemEmptyPresenter,
                                BiFunction<Any, Int, Any> { any, i -> any },
                                Function { presenter: SelectedExerciseListItemEmptyPresenter -> presenter }
                        )
                )
        )
    }
}
