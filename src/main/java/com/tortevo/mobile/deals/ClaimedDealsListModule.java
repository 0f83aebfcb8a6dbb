/*
 * An empty class with no fields or methods of its own.
 */
package com.tortevo.mobile.deals;

public class ClaimedDealsListModule {
}
