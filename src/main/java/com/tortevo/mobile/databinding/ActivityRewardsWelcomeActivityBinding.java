/*
 * Exposes the rewards welcome description text and the progress view, each found by id once in the
 * constructor after the layout marker is handed to ViewsBinding; it declares no variables.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.R;

/**
 * Binds activity_rewards_welcome_activity: the rewards welcome screen.
 */
public class ActivityRewardsWelcomeActivityBinding extends ViewsBinding {

    public final android.widget.TextView rewardsWelcomeDescriptionTv;
    public final android.view.View progress;

    public ActivityRewardsWelcomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/activity_rewards_welcome_activity_0");
        rewardsWelcomeDescriptionTv = (android.widget.TextView) root.findViewById(R.id.rewards_welcome_description_tv);
        progress = root.findViewById(R.id.progress);
    }
}
