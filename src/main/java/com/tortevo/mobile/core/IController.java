package com.tortevo.mobile.core;

/**
 * A helper that lives as long as one Activity.
 */
public interface IController {
}
