/*
 * Binding for view_tab_strip that holds no view fields and passes its layout tag to ViewsBinding.
 */
package com.tortevo.mobile.base.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.databinding.ViewsBinding;

/**
 * Binds view_tab_strip, the tab strip above a pager.
 */
public class ViewTabStripBinding extends ViewsBinding {

    public ViewTabStripBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_tab_strip_0");
    }
}
