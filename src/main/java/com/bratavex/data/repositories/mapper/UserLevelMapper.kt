/*
 * Lifts level and last test out of the response's data wrapper into a UserLevel unchanged.
 */
package com.bratavex.data.repositories.mapper

import com.bratavex.data.api.response.levelExam.UserLevelResponse
import com.bratavex.data.entities.UserLevel

fun UserLevelResponse.toUserLevel(): UserLevel {
    return UserLevel(
        level = this.data.level,
        lastTest = this.data.lastTest
    )
}
