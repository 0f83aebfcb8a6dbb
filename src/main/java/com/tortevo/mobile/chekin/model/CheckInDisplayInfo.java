package com.tortevo.mobile.chekin.model;

/**
 * What the check-in screen last showed, kept as JSON.
 */
public class CheckInDisplayInfo {
}
