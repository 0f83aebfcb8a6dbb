package com.tortevo.mobile.locate_user.view;

/**
 * View of the locate-by-email screen.
 */
public class LocateByEmailView {
}
