package com.tortevo.mobile.core.model;

/**
 * A "loading more" row in a paged list.
 */
public class LoadMore {
}
