/*
 * Tests how a Challenge parsed from JSON is mapped to the view model that the adapter hands to its
 * callback. One test covers a joined member of a challenge with dynamic fields, then a challenge
 * with no dynamic fields and no join. The other runs under Persian resources to check that the
 * bold spans still cover the localized digits.
 */
package com.tortevo.mobile.challenges.stats.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.register.usecases.HomeClubTimeZoneUseCase;
import com.tortevo.mobile.register.usecases.LocalisationUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ChallengeInfoVMAdapterTest {

    /**
     * Set by the adapter's callback; it holds the last model delivered.
     */
    private ChallengeInfoViewModel shown;

    /**
     * Builds a new adapter whose callback stores the model in shown, parses the JSON and calls
     * setData, then returns whatever the callback stored, or null if setData delivered nothing.
     */
    private ChallengeInfoViewModel show(String json) throws Exception {
        ChallengeInfoVMAdapter adapter = new ChallengeInfoVMAdapter(vm -> shown = vm, RuntimeEnvironment.getApplication(),
                new HomeClubTimeZoneUseCase(), new LocalisationUseCase());
        adapter.setData(new ObjectMapper().readValue(json, Challenge.class));
        return shown;
    }

    @Test
    public void challengeToViewModel() throws Exception {
        String zone = TimeZone.getDefault().getID();
        ChallengeInfoViewModel vm = show("{\"startDate\":0,\"endDate\":0,\"totalParticipants\":12345,\"joined\":true,"
                + "\"countOfClubsInProgress\":3,\"countOfParticipatingClubs\":12,\"joinedTimezoneID\":\"Europe/Berlin\","
                + "\"userStats\":{\"joinedDate\":\"2020-01-05T10:00:00.000Z\"},\"dynamicFieldsList\":["
                + "{\"fieldName\":\"eligibleList\",\"displayName\":\"Devices\",\"value\":\"Bikes\"},"
                + "{\"fieldName\":\"target\",\"displayName\":\"Target\",\"value\":\"100\"},"
                + "{\"fieldName\":\"totalProgress\",\"displayName\":\"\",\"value\":\"5\"}]}");
        // The start time label ends with the device's default zone ID in parentheses, while the
        // join time below ends with the challenge's joinedTimezoneID.
        assertTrue(vm.startTime().endsWith(" (" + zone + ")"));
        // 12345 is grouped with a comma under the default test locale.
        assertEquals("12,345", vm.totalParticipantsValue());
        assertTrue(vm.hasAllowedDevices());
        assertEquals("Bikes", vm.allowedDevices());
        assertTrue(vm.shouldDisplayTarget());
        assertEquals("100", vm.targetValue());
        // The totalProgress field has an empty display name and the value 5, and its row is still
        // hidden with a null title.
        assertFalse(vm.shouldDisplayTotalProgress());
        assertNull(vm.totalProgressTitle());
        assertTrue(vm.shouldDisplayJoinTime());
        assertTrue(vm.joinTime().endsWith(" (Europe/Berlin)"));
        // A joined member is shown the leave button and the join container, not the join button.
        assertFalse(vm.shouldDisplayJoinBtn());
        assertTrue(vm.shouldDisplayLeaveBtn() && vm.shouldDisplayJoinContainer());

        Spanned progress = vm.progressForOtherTimeZoneText();
        String text = progress.toString();
        StyleSpan[] bold = progress.getSpans(0, text.length(), StyleSpan.class);
        // The other-time-zone progress text carries four bold spans, all using Typeface.BOLD, and
        // the second one covers the 12 participating clubs.
        assertEquals(4, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("12", text.substring(progress.getSpanStart(bold[1]), progress.getSpanEnd(bold[1])));

        // A member who has not joined, of a challenge without dynamic fields, still gets a view model.
        ChallengeInfoViewModel plain = show("{\"startDate\":0,\"endDate\":0,\"finishedForAllClubs\":true}");
        assertFalse(plain.shouldDisplayJoinTime());
        assertNull(plain.joinTime());
        // With no dynamic fields and no join, both the devices row and the join container are
        // hidden.
        assertFalse(plain.hasAllowedDevices() || plain.shouldDisplayJoinContainer());
        assertTrue(plain.shouldDisplayFinishedLabel());
    }

    @Test
    @Config(qualifiers = "fa")
    public void theCountsAreBoldInALanguageWithItsOwnDigits() throws Exception {
        Spanned progress = show("{\"startDate\":0,\"endDate\":0,\"countOfClubsInProgress\":3,\"countOfParticipatingClubs\":12}")
                .progressForOtherTimeZoneText();
        StyleSpan[] bold = progress.getSpans(0, progress.length(), StyleSpan.class);
        assertEquals("\u06f1\u06f2", progress.subSequence(progress.getSpanStart(bold[1]), progress.getSpanEnd(bold[1])).toString());
    }
}
