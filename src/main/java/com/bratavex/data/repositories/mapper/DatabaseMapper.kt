package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.questioning.DailyGoals
import com.bratavex.data.database.entity.DailyGoalDTO

/**
 * Only the id is carried over.
 */
fun DailyGoals.toDTO(): DailyGoalDTO {
    return DailyGoalDTO(
        id = id
    )
}
