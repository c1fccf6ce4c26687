/*
 * Lets Kodein look up AchievementsInteractor by its full type at runtime, because the subclass
 * records the generic argument.
 */
package com.bratavex.di

import com.bratavex.features.main.achievements.domain.AchievementsInteractor

import org.kodein.type.TypeReference

internal class AchievementsInteractorTypeReference : TypeReference<AchievementsInteractor>()
