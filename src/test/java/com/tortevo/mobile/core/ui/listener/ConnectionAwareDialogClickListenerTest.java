/*
 * Checks that a dialog click listener runs its subclass action while a network is active, and that
 * with no active network it skips the action and puts a "No internet connection" message on
 * screen. The subclass records the button index it receives, so counting entries shows how many
 * clicks reached the action.
 */
package com.tortevo.mobile.core.ui.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionAwareDialogClickListenerTest {

    @Test
    public void runsTheActionOnlineAndShowsTheSnackbarOffline() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> actions = new ArrayList<>();
        ConnectionAwareDialogClickListener listener = new ConnectionAwareDialogClickListener(activity) {
            @Override
            protected void connectionAvailableAction(DialogInterface dialog, int which) {
                actions.add(which);
            }
        };

        // The first click happens with the default active network, so it is expected to reach the
        // action. Passing a null dialog works because the override never touches it.
        listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test makes the device offline for the second click.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // Runs whatever the listener posted to the main thread, so the message view is attached
        // before the search.
        ShadowLooper.idleMainLooper();

        assertEquals(1, actions.size());
        assertTrue(showsText(activity.getWindow().getDecorView(), "No internet connection"));
    }

    /**
     * Searches the view tree depth-first and stops at the first TextView whose text equals the
     * given string. contentEquals compares characters, so styled text still matches.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
