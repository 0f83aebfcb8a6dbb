/*
 * Checks the deal formatting helpers in DealsUtils against deals parsed from small JSON snippets,
 * run under Robolectric so strings and colours resolve through the application context. One test
 * covers the discount label for each value type, the spans on a price label, the days-left wording
 * at its boundaries, and the two date-range texts under set time zones.
 */
package com.tortevo.mobile.deals.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.format.DateUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.deals.model.Deal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DealsUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each snippet holds only the fields the helper under test reads, and a new ObjectMapper is
     * built per call.
     */
    private static Deal deal(String json) throws Exception {
        return new ObjectMapper().readValue(json, Deal.class);
    }

    @Test
    public void dealTexts() throws Exception {
        // A percent of 49.9 shows as "49% off", so the value is cut down to a whole number, not
        // rounded up.
        assertEquals("49% off", DealsUtils.getDiscountTextSpanned(context, deal("{\"valueType\":\"PERCENT\",\"percent\":49.9}")).toString());
        assertEquals("Free towel", DealsUtils.getDiscountTextSpanned(context, deal("{\"valueType\":\"FREE_TEXT\",\"freeText\":\"Free towel\"}")).toString());

        Spannable price = DealsUtils.getDiscountTextSpanned(context, deal("{\"valueType\":\"PRICE\",\"currency\":\"USD\",\"priceNow\":10,\"priceWas\":20}"));
        // The label is the current price, a space, then the old price: "$10" takes indices 0 to 2,
        // the space 3, and "$20" indices 4 to 6.
        assertEquals("$10 $20", price.toString());
        StrikethroughSpan strike = price.getSpans(0, price.length(), StrikethroughSpan.class)[0];
        // The strikethrough covers exactly the old price, from 4 up to the exclusive end 7.
        assertEquals(4, price.getSpanStart(strike));
        assertEquals(7, price.getSpanEnd(strike));
        // A single colour span also lies over the old price range.
        assertEquals(1, price.getSpans(4, 7, ForegroundColorSpan.class).length);

        // End times are built from the current clock so the day wording does not depend on when
        // the test runs.
        long now = System.currentTimeMillis();
        // A negative expireIn gives "Passed" even though endTime is the present moment.
        assertEquals("Passed", DealsUtils.getDaysLeft(context, deal("{\"expireIn\":-1,\"endTime\":" + now + "}")));
        assertEquals("Today", DealsUtils.getDaysLeft(context, deal("{\"expireIn\":1000,\"endTime\":" + now + "}")));
        // expireIn of a day and a half and endTime three days ahead disagree on purpose, so the
        // expected "2 days left" fixes how the helper combines them.
        assertEquals("2 days left", DealsUtils.getDaysLeft(context, deal("{\"expireIn\":" + 36 * DateUtils.HOUR_IN_MILLIS
                + ",\"endTime\":" + (now + 3 * DateUtils.DAY_IN_MILLIS) + "}")));

        // 1 Jan 2021 00:30 UTC is still 31 Dec in New York, the zone of a member without a home club.
        Deal range = deal("{\"startTime\":1609461000000,\"endTime\":1609547400000}");
        // The device zone is saved here and put back in the finally block so the New York setting
        // cannot leak into other tests in the same process.
        TimeZone deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // getOfferTimeText uses the default zone, where the start instant still falls on the
            // previous day.
            assertEquals("12/31 - 01/01", DealsUtils.getOfferTimeText(range));
        } finally {
            TimeZone.setDefault(deviceZone);
        }
        // getDealValidTime takes its zone as an argument; in UTC both ends of the same range land
        // one day later than in New York.
        assertEquals("Jan 1 - Jan 2", DealsUtils.getDealValidTime(TimeZone.getTimeZone("UTC"), range).toString());
    }
}
