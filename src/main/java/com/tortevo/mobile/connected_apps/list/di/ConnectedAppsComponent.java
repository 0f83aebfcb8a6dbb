/*
 * Interface with no members; it names a type only.
 */
package com.tortevo.mobile.connected_apps.list.di;

public interface ConnectedAppsComponent {
}
