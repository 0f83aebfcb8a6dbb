/*
 * Empty class in the share-link UI package, with only the implicit constructor.
 */
package com.tortevo.mobile.advanced_referrals.share_link.ui;

public class ShareLinkModule {
}
