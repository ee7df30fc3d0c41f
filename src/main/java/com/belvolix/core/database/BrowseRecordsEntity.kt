/*
 * Room row per user and anchor pair; the composite key lets a REPLACE insert overwrite the earlier
 * row.
 */
package com.belvolix.core.database

import androidx.room.Entity

@Entity(tableName = "browse_records_table", primaryKeys = arrayOf("userId", "anchorId"))
data class BrowseRecordsEntity(
     val userId: String,
     val anchorId: String,
     val headImg: String?,
    val nickName: String?,
     val time: Long?
)
