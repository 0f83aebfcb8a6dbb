/*
 * Navigation interface given to LoadBrandResPresenter; it declares no methods.
 */
package com.tortevo.mobile.container.navigation;

public interface ILoadBrandResNavigation {
}
