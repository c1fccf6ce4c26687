/*
 * Room entity for DailyGoalTable; each row is identified only by its integer id.
 */
package com.bratavex.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DailyGoalTable")
data class DailyGoalDTO(
    @PrimaryKey val id: Int
)
