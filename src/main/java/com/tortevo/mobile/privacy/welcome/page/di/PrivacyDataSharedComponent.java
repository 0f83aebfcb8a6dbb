/*
 * Declares no methods; nothing can be obtained through this interface.
 */
package com.tortevo.mobile.privacy.welcome.page.di;

public interface PrivacyDataSharedComponent {
}
