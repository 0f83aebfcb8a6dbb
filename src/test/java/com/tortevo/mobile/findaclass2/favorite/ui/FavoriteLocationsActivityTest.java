/*
 * Drives FavoriteLocationsActivity under Robolectric: after setup the list is configured and the
 * activity has already asked for fine location permission. Denying that request must bring up a
 * non-cancelable dialog whose positive button asks again, which the test sees as a different
 * last-requested permission record.
 */
package com.tortevo.mobile.findaclass2.favorite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortevo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FavoriteLocationsActivityTest {

    @Test
    public void refusedLocationPermissionOffersRetry() {
        // setup() runs create, start and resume, and by then the permission request has been made.
        FavoriteLocationsActivity activity = Robolectric.buildActivity(FavoriteLocationsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The list gets the default item animator and exactly one item decoration.
        assertTrue(list.getItemAnimator() instanceof DefaultItemAnimator);
        assertEquals(1, list.getItemDecorationCount());
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, first.requestedPermissions[0]);

        // The result is fed back by hand, since the Robolectric shadow records permission requests
        // without answering them.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.android_location_permissions_denied),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so back presses and outside touches do not dismiss it.
        assertFalse(((ShadowDialog) Shadow.extract(dialog)).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button click posted to the main looper before looking for the new
        // request.
        ShadowLooper.idleMainLooper();
        // assertNotSame compares object identity: asking again produces a new PermissionsRequest
        // record.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
    }
}
