/*
 * Checks the static config from the application component. The transition app package name is read
 * from the app preferences on each call, so a changed value shows at once. The brand values come
 * out fixed: non-alphanumeric member ids, resource type prod and identifier tortevo.
 */
package com.tortevo.mobile.core;

import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase;
import com.tortevo.mobile.core.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class StaticConfigTest {

    @Test
    public void readsFlagsFromResourcesAndTransitionPackageOnEveryCall() {
        IStaticConfig config = TortevoApplication.getComponent().staticConfig();
        android.content.SharedPreferences prefs = PreferenceUtils.getAppPreferences(RuntimeEnvironment.getApplication());

        // commit writes synchronously, so the next read already sees the new value.
        prefs.edit().putString(BrandingConfigUseCase.PREF_TRANSITION_PACKAGE_NAME, "com.example.first").commit();
        assertEquals("com.example.first", config.getTransitionAppPackageName());
        prefs.edit().putString(BrandingConfigUseCase.PREF_TRANSITION_PACKAGE_NAME, "com.example.second").commit();
        assertEquals("com.example.second", config.getTransitionAppPackageName());

        assertFalse(config.isMemberIdAlphanumeric());
        assertEquals("prod", config.getBrandResourcesType());
        assertEquals("tortevo", config.getBrandIdentifier());
    }
}
