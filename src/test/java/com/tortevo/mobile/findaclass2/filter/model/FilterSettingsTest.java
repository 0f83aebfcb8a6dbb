/*
 * Exercises FilterSettings as a Jackson-serialized value: builder defaults, the exact JSON shape
 * written, a round trip that must compare equal, and reading an older stored form that lacks the
 * list fields. replaceNulls gives back the same instance when nothing is null, and otherwise
 * settings with the same location filter and empty lists.
 */
package com.tortevo.mobile.findaclass2.filter.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class FilterSettingsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void defaultsRoundTripAndNullRepair() throws Exception {
        // Defaults are the FAVORITE location filter, a visible instructor filter and non-null
        // lists.
        FilterSettings defaults = FilterSettings.builder().build();
        assertEquals(LocationFilterCategory.FAVORITE, defaults.locationFilter());
        assertFalse(defaults.isInstructorFilterHiddenOrDefault());
        // With nothing to replace, the very same object comes back.
        assertSame(defaults, defaults.replaceNulls());

        FilterSettings settings = defaults.toBuilder()
                .activityFilter(Arrays.asList(new ActivityFilterCategory("yoga", "Yoga")))
                .instructorFilter(Collections.singletonList(new InstructorFilterCategory("i1", "Ann"))).build();
        String json = mapper.writeValueAsString(settings);
        // Parsed trees are compared so key order in the written JSON does not matter; the flag is
        // written as "isInstructorFilterHidden" and companyIds as an empty array.
        assertEquals(mapper.readTree("{\"locationFilter\":\"FAVORITE\",\"activityFilter\":[{\"id\":\"yoga\",\"name\":\"Yoga\"}],"
                + "\"instructorFilter\":[{\"id\":\"i1\",\"name\":\"Ann\"}],\"isInstructorFilterHidden\":false,\"companyIds\":[]}"), mapper.readTree(json));
        FilterSettings read = mapper.readValue(json, FilterSettings.class);
        // Relies on value equality of FilterSettings, nested category lists included.
        assertEquals(settings, read);
        // Ids are taken from each category's id field, in list order.
        assertEquals(Collections.singletonList("yoga"), read.getActivityIds());
        assertEquals(Collections.singletonList("i1"), read.getInstructorIds());

        // Settings stored before the lists existed read back with nulls, which replaceNulls fills.
        FilterSettings old = mapper.readValue("{\"locationFilter\":\"NEARBY\"}", FilterSettings.class);
        // A missing list reads back as null, and getActivityIds passes that null on instead of an
        // empty list.
        assertNull(old.getActivityIds());
        // A missing hidden flag counts as not hidden.
        assertFalse(old.isInstructorFilterHiddenOrDefault());
        FilterSettings repaired = old.replaceNulls();
        assertEquals(LocationFilterCategory.NEARBY, repaired.locationFilter());
        assertTrue(repaired.activityFilter().isEmpty() && repaired.instructorFilter().isEmpty() && repaired.companyIds().isEmpty());
    }
}
