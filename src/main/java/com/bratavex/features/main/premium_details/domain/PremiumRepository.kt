/*
 * Contract for loading premium offers as a flow of ResponseResult-wrapped lists.
 */
package com.bratavex.features.main.premium_details.domain

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.entities.Premium

import kotlinx.coroutines.flow.Flow

interface PremiumRepository {

    suspend fun getPremium(): Flow<ResponseResult<List<Premium>>>
}
