/*
 * Hosts the notification center fragment directly in the window's content view.
 */
package com.tortevo.mobile.notificationcenter.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tortevo.mobile.notificationcenter.ui.fragment.NotificationCenterFragment;

/**
 * The notification center screen.
 */
public class NotificationCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotificationCenterFragment()).commit();
        }
    }
}
