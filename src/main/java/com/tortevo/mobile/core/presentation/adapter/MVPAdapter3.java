package com.tortevo.mobile.core.presentation.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of one type, each shown through the first of its subadapters that accepts it.
 */
public abstract class MVPAdapter3<T> extends MVPTransformAdapter<List<T>> {

    @Override
    public List<Object> transformData(List<T> domainData) {
        return new ArrayList<>(domainData);
    }

    @Override
    public abstract List<Subadapter<?, ?, ?, T>> subadapters();
}
