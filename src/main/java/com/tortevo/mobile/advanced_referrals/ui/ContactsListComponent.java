/*
 * Empty interface in the contacts-list UI package; it declares no members.
 */
package com.tortevo.mobile.advanced_referrals.ui;

public interface ContactsListComponent {
}
