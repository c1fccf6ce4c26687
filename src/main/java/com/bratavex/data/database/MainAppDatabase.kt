/*
 * Declares the Room database, whose single entity is the daily goal row, and exposes the DAO for
 * that table.
 */
package com.bratavex.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import com.bratavex.data.database.dao.DailyGoalDao
import com.bratavex.data.database.entity.DailyGoalDTO

@Database(
    entities = [DailyGoalDTO::class],
    version = 1,
    exportSchema = true,
)
internal abstract class MainAppDatabase : RoomDatabase() {

    /**
     * Room generates this accessor's implementation.
     */
    abstract fun dailyGoal(): DailyGoalDao

    companion object {

        /**
         * Uses the builder's default options, so each call opens a new database object over the
         * same file; keep one instance and reuse it.
         */
        fun buildDatabase(context: Context): MainAppDatabase {
            return Room.databaseBuilder(
                context,
                MainAppDatabase::class.java,
                MAIN_APP_DATABASE_NAME
            )
                .build()
        }
    }

    // Spec for the automatic schema migration from version 1 to 2
    class AutoMigrationFrom1To2 : AutoMigrationSpec
}
