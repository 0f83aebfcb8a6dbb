/*
 * Wraps the forgot-member-number button layout without exposing any child view; construction only
 * has ViewsBinding verify the root's layout tag.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds view_forgot_member_number_button: the forgot-member-number button.
 */
public class ViewForgotMemberNumberButtonBinding extends ViewsBinding {

    public ViewForgotMemberNumberButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/view_forgot_member_number_button_0");
    }
}
