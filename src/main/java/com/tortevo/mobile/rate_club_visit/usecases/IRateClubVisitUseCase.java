/*
 * Declares no methods; holding one gives callers nothing to call.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

public interface IRateClubVisitUseCase {
}
