/*
 * Android host of the filter screen. createIntent puts the start and end times into extras.
 * onCreate injects the view and presenter, inflates the layout, wires the view to the presenter,
 * and starts it. closeFilter finishes the activity, which is how the navigation interface leaves
 * the screen.
 */
package com.tortevo.mobile.findaclass2.filter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass2.filter.navigation.IClassesFilterNavigation;
import com.tortevo.mobile.findaclass2.filter.presenters.ClassesFilterPresenter;
import com.tortevo.mobile.findaclass2.filter.view.impl.ClassesFilterView;

import dagger.android.AndroidInjection;

/**
 * The class filter for the class list's time range.
 */
public class ClassesFilterActivity extends AppCompatActivity implements IClassesFilterNavigation {

    public static final String EXTRA_START_TIME = "EXTRA_START_TIME";
    public static final String EXTRA_END_TIME = "EXTRA_END_TIME";

    public ClassesFilterView view;
    public ClassesFilterPresenter presenter;

    public static Intent createIntent(Context context, long startFilterTime, long endFilterTime) {
        return new Intent(context, ClassesFilterActivity.class).putExtra(EXTRA_START_TIME, startFilterTime).putExtra(EXTRA_END_TIME, endFilterTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view and presenter fields are used below, since injection is what
        // fills them.
        AndroidInjection.inject(this);
        View root = getLayoutInflater().inflate(R.layout.view_classes_filter, null);
        setContentView(root);
        // The view is laid out and given its listener before presenter.start(), so the first
        // settings pushed by start() reach a ready screen.
        view.initViewComponents(root);
        view.setActionsListener(presenter);
        presenter.start();
    }

    @Override
    public void closeFilter() {
        finish();
    }
}
