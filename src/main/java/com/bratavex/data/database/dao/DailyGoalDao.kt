/*
 * Room DAO over DailyGoalTable.
 */
package com.bratavex.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratavex.data.database.entity.DailyGoalDTO
import kotlinx.coroutines.flow.Flow

@Dao
interface DailyGoalDao {

    /**
     * Flow re-emits the full list whenever the table changes.
     */
    @Query("SELECT * FROM DailyGoalTable")
    fun getItems(): Flow<List<DailyGoalDTO>>

    @Query("DELETE FROM DailyGoalTable")
     suspend fun deleteItems()

    /**
     * The id is the primary key, so this removes at most one row; an unknown id changes nothing.
     */
    @Query("DELETE FROM DailyGoalTable where id =:id")
    suspend fun deleteById(id: Int)

    /**
     * REPLACE means inserting a goal whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDailyGoal(vararg item: DailyGoalDTO)

}
