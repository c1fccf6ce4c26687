/*
 * Maps the network profile response onto domain models and hands the nested user to its own
 * converter.
 */
package com.bratavex.data.api.response.profile

import com.bratavex.data.entities.ProfileModel
import com.bratavex.data.entities.UserModel

/**
 * Unwraps the data envelope and copies each field unchanged, with no validation or defaults.
 */
fun ProfileResponse.toModel(): ProfileModel {
    return ProfileModel(
        user = this.data.user.toModel(),
        englishLevel = this.data.englishLevel,
        dailyGoal = this.data.dailyGoal,
        streak = this.data.streak,
        points = this.data.points,
        completedLessons = this.data.completedLessons,
        achievementsAmount = this.data.achievementsAmount,
        leavesAmount = this.data.leavesAmount,
        premium = this.data.premium,
        registerVia = this.data.registerVia
    )
}

/**
 * Copies the fields one to one, and a null birthday passes through.
 */
fun User.toModel(): UserModel {
    return UserModel(
        id = this.id,
        name = this.name,
        email = this.email,
        birthday = this.birthday,
        avatar = this.avatar,
        registrationDate = this.registrationDate
    )
}
