/*
 * Takes a full data set; each adapter here redraws its view from it.
 */
package com.tortevo.mobile.core.presentation.adapter;

public interface IDataAdapter<T> {

    void setData(T data);
}
