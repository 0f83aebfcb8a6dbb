package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds activity_join_now_upgrade_success: the guest-pass upgrade form, whose fields are added at run time.
 */
public class ActivityJoinNowUpgradeSuccessBinding extends ViewsBinding {

    public ActivityJoinNowUpgradeSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/activity_join_now_upgrade_success_0");
    }
}
