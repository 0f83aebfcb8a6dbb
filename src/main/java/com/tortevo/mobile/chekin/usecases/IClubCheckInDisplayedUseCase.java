/*
 * Declares nothing, so implementing it needs no code at all.
 */
package com.tortevo.mobile.chekin.usecases;

public interface IClubCheckInDisplayedUseCase {
}
