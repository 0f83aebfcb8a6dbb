package com.tortevo.mobile.core.usecases;

/**
 * Declares no methods, so any class may implement it.
 */
public interface IBarcodeUseCase {
}
