/*
 * Room DAO for per-user browse records: insert or replace by the userId and anchorId key, delete
 * one row, list a user's rows newest first, or clear them all.
 */
package com.belvolix.core.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BrowseRecordsDao {
    // 插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecords(browseRecordsEntitys: BrowseRecordsEntity)

    // 删除
    @Delete
    fun deleteRecord(browseRecordsEntity: BrowseRecordsEntity)

    /**
     * Newest first; rows with a null time sort last under SQLite descending order.
     */
    @Query("SELECT * FROM browse_records_table WHERE userId=:userId order by time desc")
    fun loadAllRecordsById(userId: String): List<BrowseRecordsEntity>

    @Query("DELETE FROM browse_records_table WHERE userId=:userId")
    fun deleteAllByUserId(userId: String)

}
