/*
 * Builds four custom widgets on their own, with no activity, and checks how each maps its inputs
 * to what it shows. The inputs are XML attributes, mode switches, measure specs, and a scroll
 * delegate.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * The app theme is applied so that widgets reading theme attributes during inflation can
     * resolve them.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.tortevo.mobile.R.style.AppTheme);

    @Test
    public void statCardTakesItsTitleAndSizesFromAttributes() {
        // The attribute set is built in code. "30px" is in raw pixels, so getTextSize below must
        // return 30 whatever the screen density.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.statTitle, "Steps")
                .addAttribute(R.attr.statValueSize, "30px")
                .build();
        StatCardView card = new StatCardView(context, attrs);
        card.setStatValue("350");

        TextView title = card.findViewById(R.id.tv_goal_stat_title);
        TextView value = card.findViewById(R.id.tv_goal_stat_value);
        assertEquals("Steps", title.getText().toString());
        assertEquals("350", value.getText().toString());
        assertEquals(30f, value.getTextSize(), 0.01f);
    }

    @Test
    public void favoriteShowsEitherTheIconOrTheSpinner() {
        FavoriteView favorite = new FavoriteView(context, null);
        assertEquals(View.VISIBLE, favorite.favoriteImg.getVisibility());
        assertEquals(View.GONE, favorite.progress.getVisibility());

        // After the progress mode, the unlisted value 7 is expected to leave the spinner showing
        // and the icon hidden.
        favorite.setVisibleMode(FavoriteView.MODE_PROGRESS);
        favorite.setVisibleMode(7);
        // The favorite status still picks the "added" drawable while the icon is hidden.
        favorite.setFavoriteStatus(true);

        assertEquals(View.GONE, favorite.favoriteImg.getVisibility());
        assertEquals(View.VISIBLE, favorite.progress.getVisibility());
        assertEquals(R.drawable.ic_favorites_added, shadowOf(favorite.favoriteImg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void textIconMeasuresToItsDefaultSizeWithinTheGivenLimits() {
        TextIconView icon = new TextIconView(context, null);
        int width = (int) context.getResources().getDimension(R.dimen.text_icon_width_default);
        int height = (int) context.getResources().getDimension(R.dimen.text_icon_height_default);

        // With no limits from either spec, the icon takes its default width and height from
        // resources.
        icon.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(width + "x" + height, icon.getMeasuredWidth() + "x" + icon.getMeasuredHeight());
        // EXACTLY forces the width to 7, and AT_MOST caps the height at 5. The "7x5" result
        // therefore holds only while the default height is at least 5 px.
        icon.measure(View.MeasureSpec.makeMeasureSpec(7, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.AT_MOST));
        assertEquals("7x5", icon.getMeasuredWidth() + "x" + icon.getMeasuredHeight());
        assertEquals(View.LAYER_TYPE_SOFTWARE, icon.getLayerType());
    }

    @Test
    public void scrollDelegateCanBlockTheRefreshGesture() {
        // With a plain child View that cannot scroll, and no delegate, the layout reports that the
        // child cannot scroll up.
        SwipeRefreshLayoutWithScrollMonitor layout = new SwipeRefreshLayoutWithScrollMonitor(context);
        layout.addView(new View(context));
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertFalse(layout.canChildScrollUp());

        // A delegate that always answers true overrides that result, which is how a caller can
        // block the refresh gesture.
        layout.setCanScrollDelegate(() -> true);
        assertTrue(layout.canChildScrollUp());
    }
}
