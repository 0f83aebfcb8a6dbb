/*
 * An interface without methods, so it imposes nothing on implementers.
 */
package com.tortevo.mobile.egym.registration.di;

public interface EGymRegistrationComponent {
}
