/*
 * A class with no members apart from the implicit default constructor.
 */
package com.tortevo.mobile.guest_mode.ui;

public class LockedFeaturesModule {
}
