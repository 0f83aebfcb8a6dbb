/*
 * Interface that LoadBrandResPresenter receives; it declares no methods.
 */
package com.tortevo.mobile.container.load.usecase;

public interface IChangeAppIconUseCase {
}
