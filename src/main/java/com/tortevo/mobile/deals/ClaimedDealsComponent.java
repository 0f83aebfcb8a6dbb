/*
 * An empty interface that declares no methods for implementers to provide.
 */
package com.tortevo.mobile.deals;

public interface ClaimedDealsComponent {
}
