package com.tortevo.mobile.core.model

/**
 * A model stored in data.db, known by its id.
 */
interface StoredModel<T> {
    val id: T
}
