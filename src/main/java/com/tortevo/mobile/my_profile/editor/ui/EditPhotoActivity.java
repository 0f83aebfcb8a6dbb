/*
 * Wires an EditPhotoView and an EditPhotoPresenter for cropping. onCreate injects both, builds the
 * view in the content area, links the presenter as the view's listener and starts loading the
 * intent's photo. Any options item triggers the presenter's save, and onDestroy frees the view's
 * resources.
 */
package com.tortevo.mobile.my_profile.editor.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.my_profile.editor.presenter.EditPhotoPresenter;
import com.tortevo.mobile.my_profile.editor.view.EditPhotoView;

import dagger.android.AndroidInjection;

/**
 * Crops the profile photo at the intent's uri into a square; Save returns the cropped photo's uri as the result's data.
 */
public class EditPhotoActivity extends AppCompatActivity {

    public EditPhotoView view;
    public EditPhotoPresenter presenter;

    public static Intent createIntent(Context context, Uri photo) {
        return new Intent(context, EditPhotoActivity.class).setData(photo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next lines, which use the injected view and presenter
        // fields.
        AndroidInjection.inject(this);
        view.initViewComponents(this, (ViewGroup) findViewById(android.R.id.content), true);
        view.setActionsListener(presenter);
        presenter.loadPhoto(getIntent().getDataString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, whatever its id, is treated as the save action added in onCreateOptionsMenu.
        presenter.onSaveClicked();
        return true;
    }

    @Override
    protected void onDestroy() {
        view.releaseResources();
        super.onDestroy();
    }
}
