/*
 * Receives each change to a search view's query text.
 */
package com.tortevo.mobile.core.presentation.view.listeners;

public interface ISearchViewListener {

    void onQueryTextChange(String text);
}
