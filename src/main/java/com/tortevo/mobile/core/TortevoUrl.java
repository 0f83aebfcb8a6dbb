package com.tortevo.mobile.core;

/**
 * The base URL of the clubs' backend. The application sets it at start from the tortevo_base_url
 * setting; tests point it at their own server.
 */
public class TortevoUrl {

    private static String base;

    public static String getBase() {
        return base;
    }

    public static void setBase(String newBase) {
        base = newBase;
    }

    public static String withPathParameters(String template, Object... args) {
        return base + String.format(template, args);
    }
}
