package com.tortevo.mobile.tabbed.presenter;

/**
 * A pager with an optional tab strip, as its presenter sees it.
 */
public interface ITabbedView {
}
