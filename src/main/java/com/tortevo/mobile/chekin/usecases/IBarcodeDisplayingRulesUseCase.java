/*
 * Interface without methods; it adds only a type name.
 */
package com.tortevo.mobile.chekin.usecases;

public interface IBarcodeDisplayingRulesUseCase {
}
