/*
 * Declares daily goal storage operations: insert one record, observe all records as a Flow, delete
 * all, or delete one by id.
 */
package com.bratavex.data.repositories.database

import com.bratavex.data.database.entity.DailyGoalDTO
import kotlinx.coroutines.flow.Flow

interface DailyGoalRepository {

    suspend fun addItem(item: DailyGoalDTO)

    fun getItems(): Flow<List<DailyGoalDTO>>

    suspend fun deleteItems()

    suspend fun deleteById(id: Int)
}
