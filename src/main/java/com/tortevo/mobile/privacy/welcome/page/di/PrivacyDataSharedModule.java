/*
 * Empty class declaring no fields, methods or provided values.
 */
package com.tortevo.mobile.privacy.welcome.page.di;

public class PrivacyDataSharedModule {
}
