/*
 * Names for the Room database file and the daily goal table.
 */
package com.bratavex.data.database

internal const val MAIN_APP_DATABASE_NAME = "MainAppDatabaseName"
internal const val DAILY_GOAL_TABLE_NAME = "DailyGoalTable"
