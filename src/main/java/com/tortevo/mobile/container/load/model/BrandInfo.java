/*
 * Model type stored through an IPreference in LoadBrandResPresenter.
 */
package com.tortevo.mobile.container.load.model;

public class BrandInfo {
}
