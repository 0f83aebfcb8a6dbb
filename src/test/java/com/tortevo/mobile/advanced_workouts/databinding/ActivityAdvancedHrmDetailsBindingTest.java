/*
 * Inflates the HRM details layout through data binding and checks that the generated binding
 * exposes each view with the expected type, id and nesting. The context wraps the application in
 * the app theme before inflating. The layout is inflated with no parent and is not attached, so
 * the binding's root is the layout's own top view.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortevo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdvancedHrmDetailsBindingTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void theLayoutBindsEveryViewOfTheHrmDetails() {
        ActivityAdvancedHrmDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.tortevo.mobile.advanced_workouts.R.layout.activity_advanced_hrm_details, null, false);

        assertSame(binding.fragmentRoot, binding.getRoot());
        // Data binding clears the layout tag on the root once it has bound it.
        assertNull(binding.fragmentRoot.getTag());
        assertTrue(binding.content instanceof ScrollView);
        // The scroll view reuses the platform content id, and the empty view reuses the platform
        // empty id.
        assertEquals(android.R.id.content, binding.content.getId());
        assertEquals(android.R.id.empty, binding.empty.getId());
        // The points label sits inside the points row, which sits inside the HRM info block.
        assertSame(binding.tvWorkoutPointsLabel.getParent(), binding.llWorkoutPoints);
        assertSame(binding.llWorkoutPoints.getParent(), binding.llHrmInfo);
        for (TextView text : new TextView[]{binding.tvHrmSummaryDate, binding.timeInZoneTitle, binding.tvWorkoutTimeTotal,
                binding.tvWorkoutPointsValue, binding.tvWorkoutCalories, binding.tvWorkoutAverageHeartRate}) {
            // Each of these text views must have an id set.
            assertTrue(text.getId() > 0);
        }
        assertEquals(R.id.barchart, binding.barchart.getId());
        assertEquals(R.id.linechart, binding.linechart.getId());
        assertEquals(R.id.iv_hrm_source_logo, binding.ivHrmSourceLogo.getId());
    }
}
