/*
 * A class with no members and no state.
 */
package com.tortevo.mobile.rewards_ext.ui;

public class RewardsListModule {
}
