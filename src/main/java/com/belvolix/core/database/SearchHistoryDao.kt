/*
 * Room DAO for per-user search keywords; inserting an existing userId and keyword pair replaces
 * that row, so repeating a search refreshes its time.
 */
package com.belvolix.core.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchHistoryDao {
    // 插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(historyEntity: SearchHistoryEntity)

    // 删除
    @Delete
    fun deleteHistory(historyEntity: SearchHistoryEntity)

    /**
     * Newest first; rows with a null time sort last under SQLite descending order.
     */
    @Query("SELECT * FROM search_history_table WHERE userId=:userId order by time desc")
    fun loadAllHistoryById(userId: String): List<SearchHistoryEntity>

    @Query("DELETE FROM search_history_table WHERE userId=:userId")
    fun deleteAllByUserId(userId: String)

}
