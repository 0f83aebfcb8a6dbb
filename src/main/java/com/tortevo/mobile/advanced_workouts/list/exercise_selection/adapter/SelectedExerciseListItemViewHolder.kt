/*
 * Builds the holders of the selected-exercises strip in code: a filled chip is a bare ImageView
 * and a free slot a plain View, each sized 48 by 48 dp by slot before the holder receives it. Each
 * holder binds its view to the item view in init, so displayData can work on it. A filled chip
 * shows a placeholder first, then an avatar when the model has an icon, and the model's
 * background.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tortevo.mobile.advanced_workouts.list.viewmodel.SelectedExerciseListItemViewModel
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter
import com.tortevo.mobile.core.presentation.RecyclerViewHolder
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.UIUtils

/**
 * A chip of the selected-exercises strip: the exercise's icon on its selected or checked background.
 */
class SelectedExerciseListItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerViewHolder<SelectedExerciseListItemView, SelectedExerciseListItemViewModel>(SelectedExerciseListItemView(), slot(ImageView(parent.context))) {

    init {
        view.initViewComponents(itemView)
    }
}

/**
 * A free slot of the strip.
 */
class SelectedExerciseListItemEmptyViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerViewHolder<SelectedExerciseListItemEmptyView, Any>(SelectedExerciseListItemEmptyView(), slot(View(parent.context))) {

    init {
        view.initViewComponents(itemView)
    }
}

class SelectedExerciseListItemView : BaseDataView2<SelectedExerciseListItemViewModel, Any>() {

    override fun displayData(viewModel: SelectedExerciseListItemViewModel) {
        // The holder builds its item view as an ImageView and binds it in init, which is what this
        // cast relies on.
        val icon = rootView as ImageView
        // The placeholder stays when the model has no icon.
        icon.setImageResource(viewModel.placeholderRes)
        viewModel.icon?.let { CustomBindingsAdapter.displayAvatar(icon, it) }
        icon.background = viewModel.background
    }
}

class SelectedExerciseListItemEmptyView : BaseDataView2<Any, Any>() {

    override fun displayData(viewModel: Any) = Unit
}

/**
 * The presenter of a chip; it is also the chip's listener.
 */
class SelectedExerciseListItemPresenter

class SelectedExerciseListItemEmptyPresenter

private fun <V : View> slot(view: V): V = view.apply {
    layoutParams = ViewGroup.LayoutParams(UIUtils.dpToPx(48), UIUtils.dpToPx(48))
}
