/*
 * Holds the privacy welcome screen's checkbox, accept button and header text. All three are looked
 * up by id once, when the binding is built, and no binding method is overridden here.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.tortevo.mobile.R;

/**
 * Binds activity_privacy_welcome: the privacy welcome pager with its consent checkbox and accept button.
 */
public class ActivityPrivacyWelcomeBinding extends ViewsBinding {

    public final android.widget.CheckBox privacyAcceptCheckBox;
    public final android.widget.Button privacyAcceptBtn;
    public final android.widget.TextView privacyWelcomeHeaderText;

    public ActivityPrivacyWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, "layout/activity_privacy_welcome_0");
        // findViewById returns null when the id is absent from the inflated tree, and the cast
        // passes null through, so these fields can be null.
        privacyAcceptCheckBox = (android.widget.CheckBox) root.findViewById(R.id.privacyAcceptCheckBox);
        privacyAcceptBtn = (android.widget.Button) root.findViewById(R.id.privacyAcceptBtn);
        privacyWelcomeHeaderText = (android.widget.TextView) root.findViewById(R.id.privacyWelcomeHeaderText);
    }
}
