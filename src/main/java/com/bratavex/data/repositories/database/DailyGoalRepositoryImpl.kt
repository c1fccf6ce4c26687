/*
 * Implements the daily goal repository by passing each call straight to the DAO, with no extra
 * wrapping. The error handler and dispatcher provider are only handed to the base class.
 */
package com.bratavex.data.repositories.database

import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.database.dao.DailyGoalDao
import com.bratavex.data.database.entity.DailyGoalDTO
import kotlinx.coroutines.flow.Flow

class DailyGoalRepositoryImpl(
    private val dailyGoalDao: DailyGoalDao,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseRepository(errorHandler, dispatcherProvider), DailyGoalRepository {

    override suspend fun addItem(item: DailyGoalDTO) {
        dailyGoalDao.addDailyGoal(item)
    }

    /**
     * This is not a suspend function: it returns the DAO's Flow unchanged for callers to collect.
     */
    override fun getItems(): Flow<List<DailyGoalDTO>> {
        return dailyGoalDao.getItems()
    }

    override suspend fun deleteItems() {
        dailyGoalDao.deleteItems()
    }

    override suspend fun deleteById(id: Int) {
        dailyGoalDao.deleteById(id)
    }
}
