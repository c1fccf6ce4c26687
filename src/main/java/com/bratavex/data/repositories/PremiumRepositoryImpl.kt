/*
 * Supplies the premium plan list as a flow of a fixed two-item list built from string and drawable
 * resource ids, with no data source call. getPremium wraps getMock in a cold flow, so each
 * collection emits one Success and then completes. No Error is produced here.
 */
package com.bratavex.data.repositories

import com.bratavex.R
import com.bratavex.core.base.data.BaseRepository
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.entities.Premium
import com.bratavex.features.main.premium_details.domain.PremiumRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PremiumRepositoryImpl(
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseRepository(errorHandler, dispatcherProvider), PremiumRepository {

    /**
     * Because the flow is cold, the list is rebuilt on every collect.
     */
    override suspend fun getPremium(): Flow<ResponseResult<List<Premium>>> = flow {
        emit(ResponseResult.Success(getMock()))
    }

    /**
     * Ids 0 and 1 tell the month and year plans apart. The text fields hold resource ids rather
     * than strings, so an Android Context is needed to turn them into text.
     */
    private fun getMock(): List<Premium> = listOf(
        Premium(
            id = 0,
            titleResId = R.string.month,
            detailsResId = R.string.mont_details,
            commentResId = R.string.month_comment,
            imgSrc = R.drawable.ic_billy_dance_in_glasses,
            buttonTextResId = R.string.month_price
        ),
        Premium(
            id = 1,
            titleResId = R.string.year,
            detailsResId = R.string.year_details,
            commentResId = R.string.year_comment,
            imgSrc = R.drawable.ic_new_billy_in_glass_medium,
            buttonTextResId = R.string.year_price
        )
    )


}
