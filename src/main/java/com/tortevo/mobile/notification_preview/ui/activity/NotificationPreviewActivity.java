/*
 * Shows one stored notification, found by the id and receiver passed in its intent, and offers a
 * button to the dashboard. createIntent packs those two keys; onCreate injects the view and DAO,
 * builds the layout, wires the button, and fills the view only when the lookup finds a
 * notification.
 */
package com.tortevo.mobile.notification_preview.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView;
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;

import dagger.android.AndroidInjection;

/**
 * One notification of the member, with the club's logo and a button that leads into the app.
 */
public class NotificationPreviewActivity extends AppCompatActivity {

    /**
     * Intent key for the notification's id, read back in onCreate together with the receiver key.
     */
    static final String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";
    static final String EXTRA_RECEIVER_UUID = "EXTRA_RECEIVER_UUID";

    public NotificationPreviewView view;
    public NotificationsDAO notificationsDAO;

    /**
     * The notification must be non-null. Its id and receiver uuid become the extras so onCreate
     * can look it up again.
     */
    public static Intent createIntent(Context context, Notification notification) {
        return new Intent(context, NotificationPreviewActivity.class).putExtra(EXTRA_NOTIFICATION_ID, notification.getId())
                .putExtra(EXTRA_RECEIVER_UUID, notification.getReceiverUuid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before view or notificationsDAO is used, since both are null until injected.
        AndroidInjection.inject(this);
        view.initViewComponents(this, null, false);
        setContentView(view.getRootView());
        // If the dashboard is already in the task, CLEAR_TOP closes the activities above it.
        // finish also takes this preview off the back stack.
        view.getRootView().findViewById(R.id.btn_go_to_app_from_notification_preview_screen).setOnClickListener(v -> {
            startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
        Notification notification = notificationsDAO.get(getIntent().getStringExtra(EXTRA_NOTIFICATION_ID),
                getIntent().getStringExtra(EXTRA_RECEIVER_UUID));
        // With no matching notification, the screen keeps its layout and button but shows no icon
        // or message.
        if (notification != null) {
            view.displayData(new NotificationPreviewViewModel(notification.getFeatureIcon(), notification.getMessage(),
                    getString(R.string.go_to_app)));
        }
    }
}
