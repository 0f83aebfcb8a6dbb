/*
 * Declares no members, so implementing it requires nothing.
 */
package com.tortevo.mobile.rewards_ext.component;

public interface RewardVoucherComponent {
}
