/*
 * Empty class in the contacts-list UI package, with only the implicit constructor.
 */
package com.tortevo.mobile.advanced_referrals.ui;

public class ContactsListModule {
}
