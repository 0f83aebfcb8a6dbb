/*
 * Stores S Health category mappings through BaseDAO's table: clearAll deletes every row via the
 * content resolver, and insertOrUpdateAll saves each mapping in list order.
 */
package com.tortevo.mobile.connected_apps.shealth.dao

import android.content.Context
import com.tortevo.mobile.connected_apps.shealth.model.SHealthCategoryMapping
import com.tortevo.mobile.core.storage.DbTables
import com.tortevo.mobile.core.storage.dao.BaseDAO

/**
 * The S Health category mapping kept in data.db.
 */
class SHealthCategoryMappingDAO(context: Context) :
        BaseDAO<SHealthCategoryMapping>(context, SHealthCategoryMapping::class.java, DbTables.SHealthCategoryMappings) {

    fun clearAll() {
        contentResolver.delete(storageContentUri, null, null)
    }

    /**
     * An empty list saves nothing, and rows absent from the list stay, so replacing the set needs
     * clearAll first.
     */
    fun insertOrUpdateAll(mappings: List<SHealthCategoryMapping>) {
        mappings.forEach { save(toContentValues(it)) }
    }
}
