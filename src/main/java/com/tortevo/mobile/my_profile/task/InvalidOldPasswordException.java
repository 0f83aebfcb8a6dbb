package com.tortevo.mobile.my_profile.task;

/**
 * The old password given is not the member's.
 */
public class InvalidOldPasswordException extends Exception {
}
