/*
 * Room database for search history and browse records, built once per process by getInstance and
 * reached through its two DAOs.
 */
package com.belvolix.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Raising the version without a migration makes Room drop and recreate both tables, since
 * destructive fallback is enabled.
 */
@Database(entities = arrayOf(SearchHistoryEntity::class, BrowseRecordsEntity::class), version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun browseRecordsDao(): BrowseRecordsDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    // A second read under the lock keeps two threads that both saw null from
                    // building separate databases.
                    instance = INSTANCE
                    if (instance == null) {
                        instance =
                            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "user_database.db")
                                .allowMainThreadQueries()
                                .fallbackToDestructiveMigration()
                                .build()
                        INSTANCE = instance
                    }

                }
            }
            return instance!!
        }

    }


}
