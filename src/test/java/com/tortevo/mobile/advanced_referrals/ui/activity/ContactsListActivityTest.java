/*
 * Drives the referrals contacts screen through one scenario under Robolectric. It covers the
 * no-permission state and its grant button, then the granted state with search, then the
 * manual-contact row built from the query. It ends with an invite that shows a thank-you toast and
 * leaves an empty selection. Each step relies on the state the step before it left.
 */
package com.tortevo.mobile.advanced_referrals.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tortevo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactsListActivityTest {

    @Test
    public void permissionSearchManualContactAndInvite() {
        ContactsListActivity activity = Robolectric.buildActivity(ContactsListActivity.class).setup().get();
        View noPermissions = activity.findViewById(R.id.no_permissions_container);
        View denied = activity.findViewById(R.id.denied_permissions_container);
        assertEquals(View.VISIBLE, noPermissions.getVisibility());
        activity.findViewById(R.id.btn_grant_permission).performClick();
        // Only the first requested permission is checked, and it must be READ_CONTACTS.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Once permanently denied, asking again shows only the no-permission state.
        activity.view.showPermissionPermanentDenied();
        activity.view.showNoPermissionsMessage();
        assertEquals(View.GONE, denied.getVisibility());

        shadowOf(activity).grantPermissions(Manifest.permission.READ_CONTACTS);
        // 0 is PackageManager.PERMISSION_GRANTED. The grant is also made on the shadow, so later
        // permission checks agree with this result.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        assertEquals(View.GONE, noPermissions.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_root).getVisibility());

        activity.findViewById(R.id.invite_contacts_button).performClick();
        // No contact is selected at this point, and the invite click opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ((EditText) activity.findViewById(R.id.search_view)).setText("ann");
        TextView manual = (TextView) activity.findViewById(R.id.add_manual_contact);
        assertEquals("Add ann to invite", manual.getText().toString());
        StyleSpan bold = ((Spanned) manual.getText()).getSpans(0, manual.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        // The bold span starts at 4, the length of "Add ", so only the typed query is bold.
        assertEquals(4, ((Spanned) manual.getText()).getSpanStart(bold));
        manual.performClick();
        // With the query "ann", clicking the manual row leaves the no-contacts container visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_contacts_found_container).getVisibility());

        ((EditText) activity.findViewById(R.id.search_view)).setText("ann@example.com");
        manual.performClick();
        activity.findViewById(R.id.invite_contacts_button).performClick();
        // Runs the work posted to the main looper, so the toast from the invite exists before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Thanks for inviting your friends!", ShadowToast.getTextOfLatestToast());
        // A finished invite clears the adapter's selection.
        assertTrue(activity.adapter.getSelectedContacts().isEmpty());
    }
}
