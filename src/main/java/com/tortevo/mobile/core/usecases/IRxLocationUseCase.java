package com.tortevo.mobile.core.usecases;

/**
 * The member's location; the class filter only holds it.
 */
public interface IRxLocationUseCase {
}
