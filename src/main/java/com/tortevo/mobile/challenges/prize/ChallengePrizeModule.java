/*
 * Empty class with no fields or methods, so instances hold nothing.
 */
package com.tortevo.mobile.challenges.prize;

public class ChallengePrizeModule {
}
