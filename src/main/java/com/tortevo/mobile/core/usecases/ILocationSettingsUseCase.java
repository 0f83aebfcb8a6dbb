package com.tortevo.mobile.core.usecases;

/**
 * The device's location settings; the class filter only holds it.
 */
public interface ILocationSettingsUseCase {
}
