/*
 * Screen that lists the phone's contacts for inviting friends. It builds its layout in code, hands
 * a container to ContactsListView, and reports the contacts permission state to
 * ContactsListPresenter. The permission is checked at start and again in
 * onRequestPermissionsResult. Both paths go through onContactsPermission, which loads contacts
 * into ContactsAdapter when granted and then informs the presenter. The presenter calls back
 * through Navigation to request the permission or open the settings page.
 */
package com.tortevo.mobile.advanced_referrals.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsAdapter;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.presenters.FooterBehavior;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView;

import dagger.android.AndroidInjection;

/**
 * Invite friends from the phone's contacts. The list sits in a CoordinatorLayout whose
 * FooterBehavior keeps the invite button placed.
 */
public class ContactsListActivity extends AppCompatActivity implements ContactsListPresenter.Navigation {

    private static final int REQUEST_CONTACTS = 1;
    private static final String PERMISSION = Manifest.permission.READ_CONTACTS;

    public ContactsListView view;
    public ContactsListPresenter presenter;
    public ContactsAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ContactsListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate and before any public field is read; view, presenter and
        // adapter are all used later in this method.
        AndroidInjection.inject(this);
        CoordinatorLayout coordinator = new CoordinatorLayout(this);
        FrameLayout container = new FrameLayout(this);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setBehavior(new FooterBehavior());
        coordinator.addView(container, params);
        setContentView(coordinator);
        view.initViewComponents(this, container, true);
        view.setActionsListener(presenter);
        // Passes false for permanentlyDenied because no request has been made yet. A missing
        // permission at start therefore shows the no-permissions message, not the settings prompt.
        onContactsPermission(ActivityCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED, false);
    }

    @Override
    protected void onDestroy() {
        view.releaseViewComponents();
        super.onDestroy();
    }

    @Override
    public void requestContactsPermission() {
        ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, REQUEST_CONTACTS);
    }

    @Override
    public void openAppSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // An empty result array counts as a denial. After a denial, a false rationale flag means
        // the user chose not to be asked again. Example: denying with that choice gives (false,
        // true), and the presenter calls showPermissionPermanentDenied.
        onContactsPermission(granted, !granted && !ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSION));
    }

    private void onContactsPermission(boolean granted, boolean permanentlyDenied) {
        if (granted) {
            String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            // Rows come sorted by display name, and try-with-resources closes the cursor. A null
            // cursor skips both the loop and the close. A contact with two numbers yields two
            // rows, and the adapter keeps only the last number under that name.
            try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, columns[0])) {
                while (cursor != null && cursor.moveToNext()) {
                    adapter.addContact(cursor.getString(0), cursor.getString(1));
                }
            }
        }
        // Called after loading, so the presenter's empty-filter pass shows the contacts just read.
        presenter.onPermissionResult(granted, permanentlyDenied);
    }
}
