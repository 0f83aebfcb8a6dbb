/*
 * Runs ClassesFilterActivity under Robolectric with a start and end filter time in its intent. The
 * apply button stays hidden while the settings on screen match those loaded, appears once a row
 * changes them, and on click stores the settings as JSON in the app preferences and finishes.
 * Stored settings that carry activity and instructor filters must open without counting as a
 * change.
 */
package com.tortevo.mobile.findaclass2.filter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClassesFilterActivityTest {

    @Test
    public void changedSettingsShowApplyWhichStoresThem() {
        ClassesFilterActivity activity = Robolectric.buildActivity(ClassesFilterActivity.class,
                ClassesFilterActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 2)).setup().get();
        // The intent's two times reach the presenter as its Arguments, checked through their
        // toString.
        assertEquals("Arguments{startFilterTime=1, endFilterTime=2}", activity.presenter.getArguments().toString());
        View apply = activity.findViewById(R.id.btn_apply);
        // isShown is false while nothing has changed.
        assertFalse(apply.isShown());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // A RecyclerView has no child rows until it is measured and laid out, so getChildAt(0)
        // below needs these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Clicking the first row changes the location filter; the stored JSON checked below shows
        // it becomes NEARBY.
        list.getChildAt(0).performClick();
        assertTrue(apply.isShown());
        apply.performClick();
        assertTrue(activity.isFinishing());
        // The settings are kept as JSON text under the key PREF_CLASSES_FILTER_SETTINGS.
        assertTrue(PreferenceUtils.getAppPreferences(activity).getString("PREF_CLASSES_FILTER_SETTINGS", "").contains("\"NEARBY\""));
    }

    @Test
    public void storedActivityAndInstructorFiltersOpenUnchanged() {
        // commit writes at once, before the activity reads the value; the JSON lacks the hidden
        // flag and companyIds, so the null repair on load must not register as a change.
        PreferenceUtils.getAppPreferences(RuntimeEnvironment.getApplication()).edit().putString("PREF_CLASSES_FILTER_SETTINGS",
                "{\"locationFilter\":\"NEARBY\",\"activityFilter\":[{\"id\":\"yoga\",\"name\":\"Yoga\"}],"
                        + "\"instructorFilter\":[{\"id\":\"i1\",\"name\":\"Ann\"}]}").commit();
        ClassesFilterActivity activity = Robolectric.buildActivity(ClassesFilterActivity.class,
                ClassesFilterActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 2)).setup().get();
        assertFalse(activity.findViewById(R.id.btn_apply).isShown());
    }
}
