/*
 * Runs DealsActivity and DealDetailsActivity with a single deal parsed from JSON. It checks the
 * saved-deals page, the redeem confirmation and its toast, opening the details screen, and the
 * details screen's text and save state.
 */
package com.tortevo.mobile.deals.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.R;
import com.tortevo.mobile.deals.model.Deal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DealsActivityTest {

    /**
     * The fixture has an empty description, rules text, a 20 percent value and an expireIn of −1.
     * The details test expects these to show as hidden, shown, "20% off" and "Passed".
     */
    private static final String DEAL = "{\"id\":\"d1\",\"title\":\"Smoothie\",\"description\":\"\",\"rulesAndRestrictions\":\"One a day\","
            + "\"valueType\":\"PERCENT\",\"percent\":20,\"expireIn\":-1}";

    @Test
    public void savedDealsPageRedeemsAndOpensDetails() throws Exception {
        DealsActivity activity = Robolectric.buildActivity(DealsActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The pager has a single page, selected at index 0, and its list starts empty with the "No
        // saved deals" text.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, activity.tabbedPresenter.getSelectedPage());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        TextView empty = (TextView) activity.findViewById(R.id.list_empty_view);
        assertEquals("No saved deals", empty.getText().toString());
        // The list's top padding is half the card spacing.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.deals_list_cards_spacing_half), list.getPaddingTop());

        // Sets a single deal on the claimed-deals presenter, which feeds the list on the saved
        // page.
        activity.claimedDealsPresenter.setDeals(Collections.singletonList(new ObjectMapper().readValue(DEAL, Deal.class)));
        // A RecyclerView only creates child rows during layout, so it is measured and laid out
        // before the first row is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.deal_details_redeem_button).performClick();
        // The redeem confirmation dialog shows the deal's title.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Smoothie", ((TextView) dialog.findViewById(R.id.deal_title)).getText().toString());
        // Confirming redeems the deal, and idling the main looper lets the "Deal redeemed" toast
        // appear before it is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Deal redeemed", ShadowToast.getTextOfLatestToast());

        // Clicking the row itself, not its redeem button, starts DealDetailsActivity.
        list.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DealDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void detailsSaveAndRedeem() throws Exception {
        // The intent from createIntent carries the parsed deal into the details screen.
        DealDetailsActivity activity = Robolectric.buildActivity(DealDetailsActivity.class,
                DealDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), new ObjectMapper().readValue(DEAL, Deal.class))).setup().get();
        assertEquals("Smoothie", ((TextView) activity.findViewById(R.id.deal_details_title)).getText().toString());
        assertEquals("20% off", ((TextView) activity.findViewById(R.id.deal_details_price_or_discount)).getText().toString());
        // An expireIn of −1 is shown as "Passed".
        assertEquals("Passed", ((TextView) activity.findViewById(R.id.deal_image_timestamp)).getText().toString());
        // The empty description is hidden while the rules text is shown.
        assertFalse(activity.findViewById(R.id.deal_details_description).isShown());
        assertTrue(activity.findViewById(R.id.deal_details_rules).isShown());

        Button save = (Button) activity.findViewById(R.id.deal_details_save_button);
        assertEquals("SAVE", save.getText().toString());
        // Saving changes the label from SAVE to SAVED and disables the button.
        save.performClick();
        assertEquals("SAVED", save.getText().toString());
        assertFalse(save.isEnabled());

        // Redeeming from the details screen goes through the same confirmation dialog and ends
        // with the same toast.
        activity.findViewById(R.id.deal_details_redeem_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Deal redeemed", ShadowToast.getTextOfLatestToast());
    }

}
