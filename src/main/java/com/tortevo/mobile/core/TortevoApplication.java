package com.tortevo.mobile.core;

import android.app.Activity;
import android.app.Application;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.inject.components.ActivityInjector;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

public class TortevoApplication extends Application implements HasActivityInjector {

    private static TortevoApplication instance;
    private static ApplicationComponent component;

    private final ActivityInjector activityInjector = new ActivityInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TortevoUrl.setBase(getString(R.string.tortevo_base_url));
        component = new ApplicationComponent(this);
    }

    public static TortevoApplication getInstance() {
        return instance;
    }

    public static ApplicationComponent getComponent() {
        return component;
    }

    /**
     * The signed-in member, or null.
     */
    public UserCredentials getLastUsedUserCredentials() {
        return component.userCredentials();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}
