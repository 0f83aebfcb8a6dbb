/*
 * Shows the member's favourite locations and manages the fine location permission. onCreate
 * injects and attaches the list view, makes itself the view's listener and asks for the permission
 * at once. The view can ask again or open the app's settings. onRequestPermissionsResult stays
 * silent on a grant and otherwise picks one of two refusal messages.
 */
package com.tortevo.mobile.findaclass2.favorite.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.tortevo.mobile.findaclass2.favorite.listeners.IFavoriteLocationsListActionsListener;
import com.tortevo.mobile.findaclass2.favorite.view.FavoriteLocationsListView;

import dagger.android.AndroidInjection;

/**
 * The member's favourite club locations; it asks for the location permission and explains a
 * refusal.
 */
public class FavoriteLocationsActivity extends AppCompatActivity implements IFavoriteLocationsListActionsListener {

    private static final int REQUEST_LOCATION = 1;
    private static final String PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;

    public FavoriteLocationsListView view;

    public static Intent createIntent(Context context) {
        return new Intent(context, FavoriteLocationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        view.setActionsListener(this);
        askLocationPermission();
    }

    @Override
    public void openSettings() {
        // A package URI for this app makes the settings screen open on the app's own details page.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public void askLocationPermission() {
        // Asks only when the permission is not yet granted; if it is already held, no dialog and
        // no result callback follow.
        if (ActivityCompat.checkSelfPermission(this, PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, REQUEST_LOCATION);
        }
    }

    /**
     * A refusal the member may still revisit gets the settings dialog; one marked "don't ask
     * again" gets the retry dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The single requested permission's result is grantResults[0]; an empty array, as when the
        // request is cancelled, ends here with no message.
        if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // True after a refusal that may still be asked again; false once further asking is
        // blocked, which gets the permanent message.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSION)) {
            view.showDeniedLocationPermissionsMessage();
        } else {
            view.showPermanentDeniedLocationPermissionsMessage();
        }
    }
}
