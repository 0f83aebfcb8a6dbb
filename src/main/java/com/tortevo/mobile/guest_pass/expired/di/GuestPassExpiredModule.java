/*
 * Empty class: it declares no fields, constructors or methods of its own.
 */
package com.tortevo.mobile.guest_pass.expired.di;

public class GuestPassExpiredModule {
}
