/*
 * A view that tells the user location permission was denied, either once or permanently.
 */
package com.tortevo.mobile.findaclass2.favorite.view;

public interface IFavoriteLocationsListView {

    void showDeniedLocationPermissionsMessage();

    void showPermanentDeniedLocationPermissionsMessage();
}
