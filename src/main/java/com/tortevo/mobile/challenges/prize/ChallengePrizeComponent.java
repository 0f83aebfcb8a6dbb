/*
 * Empty interface; it declares no methods and adds no behavior.
 */
package com.tortevo.mobile.challenges.prize;

public interface ChallengePrizeComponent {
}
