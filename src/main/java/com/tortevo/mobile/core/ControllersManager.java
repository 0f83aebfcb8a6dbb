package com.tortevo.mobile.core;

/**
 * Holds the controllers of one Activity.
 */
public class ControllersManager {
}
