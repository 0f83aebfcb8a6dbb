/*
 * Checks the date and time helpers: elapsed-time text, colon-separated clocks, date parsing, the
 * time since local midnight, and the current time shifted by the signed-in member's home club
 * zone. The zone test changes the process default time zone and restores it in a finally block.
 * The last test stores a company and credentials before calling the helper that reads them.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

    @Test
    public void formatsElapsedTimesWithTheAbbreviationsLoadedAtStart() {
        // 90061 seconds is 1 day, 1 hour, 1 minute and 1 second. A limit of 2 units keeps "1d
        // 01h".
        assertEquals("1d 01h", DateTimeUtils.formatElapsedTime(90061, 2));
        assertEquals("01h 02m 05s", DateTimeUtils.formatElapsedTime(3725));
        // 90 gives 1 hour 30 minutes, so this helper takes minutes.
        assertEquals("01h 30m", DateTimeUtils.formatPeriod(90));
        assertEquals(1546398245000L, DateTimeUtils.parseFullDate("2019-01-02T03:04:05.000Z").getTime());
        // A date without a time part does not parse and yields null.
        assertNull(DateTimeUtils.parseFullDate("2019-01-02"));
    }

    @Test
    public void colonsOnlySeparateBlocks() {
        // 125 seconds with a minimum of 3 blocks pads hours to 00. With a minimum of 0, 5 seconds
        // shows as "05", and with 2 it gains a minutes block. With the last argument false, 3725
        // stops at minutes.
        assertEquals("00:02:05", DateTimeUtils.formatTimeWithColons(125, false, 3, true));
        assertEquals("01:02", DateTimeUtils.formatTimeWithColons(3725, false, 0, false));
        assertEquals("05", DateTimeUtils.formatTimeWithColons(5, false, 0, true));
        assertEquals("00:05", DateTimeUtils.formatTimeWithColons(5, false, 2, true));
    }

    @Test
    public void theTimestampOfTheCurrentTimeCountsFromMidnight() {
        TimeZone deviceZone = TimeZone.getDefault();
        // a zone where it is now 18 o'clock
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The expression picks an offset between -12 and 11 hours that makes local time 18. For
        // example, at UTC hour 10, (18 - 10 + 36) % 24 - 12 = 8. At UTC hour 20 it gives -2.
        TimeZone.setDefault(new SimpleTimeZone(((18 - utcHour + 36) % 24 - 12) * 3600000, "evening"));
        try {
            // Dividing by 3600000 gives whole hours since midnight. The tolerance of 1 covers an
            // hour that rolls over during the test.
            assertEquals(18, DateTimeUtils.createTimestampFromCurrentTime() / 3600000, 1);
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void homeClubOffsetComesFromTheStoredClubOfTheSignedInMember() {
        new CompanyStorageDAO(RuntimeEnvironment.getApplication()).save(new Company("club-7", null, "Asia/Kolkata"));
        UserCredentials credentials = new UserCredentials();
        credentials.setHomeClubUuid("club-7");
        TortevoApplication.getComponent().userCredentialsPreference().set(credentials);

        long before = System.currentTimeMillis();
        long shifted = DateTimeUtils.getCurrentTimeWithHomeClubOffset();
        long offset = TimeZone.getTimeZone("Asia/Kolkata").getRawOffset();
        // The shifted time must exceed the time read just before by the zone's raw offset, within
        // one second.
        assertEquals(offset, shifted - before, 1000);
    }
}
