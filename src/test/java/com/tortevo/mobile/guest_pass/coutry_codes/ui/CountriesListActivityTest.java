/*
 * Opens the country list screen, waits for its asynchronous load, then filters through the
 * presenter's query callback: a query with no match hides the list and shows the empty view, and a
 * name query shows the matching rows. The first match's flag is loaded by Picasso from the app
 * assets; clicking the row finishes with RESULT_OK and the picked Country as a serializable extra.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountriesListActivityTest {

    @Test
    public void searchAndPickACountry() throws Exception {
        CountriesListActivity activity = Robolectric.buildActivity(CountriesListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The adapter fills after the load completes, so rows are awaited before counting.
        DashboardTestApp.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // 243 is the full record count, the same number the use case test expects.
        assertEquals(243, list.getAdapter().getItemCount());

        // The query callback is called directly instead of typing into a search view.
        activity.presenter.onQueryTextChange("zz");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_view).getVisibility());

        // Upper-case "GERM" still matches Germany, so the filter ignores case.
        activity.presenter.onQueryTextChange("GERM");
        assertEquals(View.VISIBLE, list.getVisibility());
        // Measuring and laying out creates the row views read below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        // A row shows the name and the dial code with a plus sign in parentheses.
        assertEquals("Germany (+49)", ((TextView) row.findViewById(R.id.country)).getText().toString());
        ImageView flag = (ImageView) row.findViewById(R.id.flag);
        // Picasso batches what it loaded for 200 ms of the paused clock before it shows it.
        DashboardTestApp.waitFor(() -> {
            // Each pass moves the paused main looper on by 50 ms, so about four passes cover the
            // 200 ms batch.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return flag.getDrawable() != null;
        });
        // One pixel of the shown bitmap is compared with the same asset decoded directly, proving
        // the flag image came from flags/de.png.
        assertEquals(BitmapFactory.decodeStream(activity.getAssets().open("flags/de.png")).getPixel(0, 0),
                ((BitmapDrawable) flag.getDrawable()).getBitmap().getPixel(0, 0));
        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Country picked = (Country) shadowOf(activity).getResultIntent().getSerializableExtra(CountriesListActivity.EXTRA_COUNTRY);
        // The dial code is stored without the plus sign.
        assertEquals("49", picked.getDialCode());
    }
}
