/*
 * Interface that LoadBrandResPresenter receives; it declares no methods.
 */
package com.tortevo.mobile.container.usecase;

public interface ILoadBrandingConfigUseCase {
}
