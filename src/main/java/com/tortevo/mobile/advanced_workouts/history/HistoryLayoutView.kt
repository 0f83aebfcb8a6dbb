package com.tortevo.mobile.advanced_workouts.history

import android.content.Context
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/**
 * A view over a layout without data binding: the layout is inflated as it is, and the subclass
 * finds its views by id in initViewComponents.
 */
abstract class HistoryLayoutView<VM, L>(private val layoutId: Int) : DataBindingView<ViewDataBinding, VM, L>(layoutId) {

    override fun initViewComponents(context: Context, parent: ViewGroup?, attachToRoot: Boolean) {
        val root = LayoutInflater.from(context).inflate(layoutId, parent, false)
        if (attachToRoot) parent?.addView(root)
        binding = object : ViewDataBinding(null, root, 0) {
            override fun invalidateAll() {}
            override fun hasPendingBindings() = false
            override fun setVariable(variableId: Int, value: Any?) = false
            override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
            override fun executeBindings() {}
        }
        initViewComponents(root)
    }

    override fun displayData(viewModel: VM) {
    }

    /**
     * The view with the given id in this view's layout.
     */
    protected fun <T : View> view(id: Int): T = rootView.findViewById<T>(id)!!
}
