/*
 * Declares a public class with no fields or methods, only Java's default no-argument constructor.
 */
package com.tortevo.mobile.membership_matching.banner;

public class MembershipBannerController {
}
