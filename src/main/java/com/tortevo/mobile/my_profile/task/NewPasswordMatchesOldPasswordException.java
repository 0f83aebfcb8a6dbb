package com.tortevo.mobile.my_profile.task;

/**
 * The new password is the old one.
 */
public class NewPasswordMatchesOldPasswordException extends Exception {
}
