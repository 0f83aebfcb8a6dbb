/*
 * Checks LastCheckinTimeConfig's Jackson mapping with a default ObjectMapper. A full object reads
 * back its fields and writes identical JSON, and an empty object equals the builder's defaults. An
 * explicit null uuid or an unknown property is rejected.
 */
package com.tortevo.mobile.dashboard.model;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LastCheckinTimeConfigTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void readsAndWritesTheJsonWithDefaultsForMissingFields() throws Exception {
        String json = "{\"checkinTimeUtc\":123,\"exerciserUuid\":\"abc\"}";
        LastCheckinTimeConfig config = mapper.readValue(json, LastCheckinTimeConfig.class);

        assertEquals(123L, config.checkinTimeUtc());
        assertEquals("abc", config.exerciserUuid());
        // The written JSON matches the input character for character, so the property names and
        // their order are the same both ways.
        assertEquals(json, mapper.writeValueAsString(config));
        // Missing fields take the builder defaults, so "{}" gives an empty exerciserUuid rather
        // than null.
        assertEquals(LastCheckinTimeConfig.builder().build(), mapper.readValue("{}", LastCheckinTimeConfig.class));
        assertEquals("", mapper.readValue("{}", LastCheckinTimeConfig.class).exerciserUuid());
    }

    @Test
    public void rejectsANullUuidAndUnknownFields() throws Exception {
        try {
            // A null uuid is rejected, and the failure message must name exerciserUuid.
            mapper.readValue("{\"exerciserUuid\":null}", LastCheckinTimeConfig.class);
            fail();
        } catch (JsonMappingException e) {
            assertTrue(e.getMessage().contains("Null exerciserUuid"));
        }
        try {
            // A default ObjectMapper fails on unknown properties, so "other" is rejected without
            // any extra configuration.
            mapper.readValue("{\"other\":1}", LastCheckinTimeConfig.class);
            fail();
        } catch (UnrecognizedPropertyException expected) {
        }
    }
}
