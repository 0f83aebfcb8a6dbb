package com.tortevo.mobile.findaclass2.list.usecases;

/**
 * The class list's loading; the filter screen only holds it.
 */
public interface IFindAClass2ListUseCase {
}
