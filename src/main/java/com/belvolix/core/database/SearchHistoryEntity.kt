/*
 * Room row for one keyword a user searched, keyed by userId and keyword together.
 */
package com.belvolix.core.database

import androidx.room.Entity

@Entity(tableName = "search_history_table", primaryKeys = arrayOf("userId", "keyword"))
data class SearchHistoryEntity(
     val userId: String,
     val keyword: String,
     val time: Long?
)
