/*
 * Pairs an ObjectMapper with a TypeReference so a generic type, such as a list, keeps its element
 * type when read back from JSON; Preference holds one for both directions.
 */
package com.tortevo.mobile.core.preference;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Converts a value to and from the JSON text that a preference stores.
 */
public class ObjectMapperAdapter<T> {

    private final ObjectMapper objectMapper;
    private final TypeReference<T> typeReference;

    public ObjectMapperAdapter(ObjectMapper objectMapper, TypeReference<T> typeReference) {
        this.objectMapper = objectMapper;
        this.typeReference = typeReference;
    }

    /**
     * Throws IOException on malformed JSON or on text that does not fit the type.
     */
    public T fromString(String json) throws IOException {
        return objectMapper.readValue(json, typeReference);
    }

    public String toString(T value) throws IOException {
        return objectMapper.writeValueAsString(value);
    }
}
