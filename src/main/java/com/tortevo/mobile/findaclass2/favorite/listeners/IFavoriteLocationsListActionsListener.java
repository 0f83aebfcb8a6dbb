/*
 * Lists the actions FavoriteLocationsActivity answers for its list view: open settings, ask for
 * location.
 */
package com.tortevo.mobile.findaclass2.favorite.listeners;

public interface IFavoriteLocationsListActionsListener {

    void openSettings();

    void askLocationPermission();
}
