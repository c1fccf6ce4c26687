/*
 * Builds AchievementsViewModel from a Kodein DirectDI by resolving its one dependency, the
 * AchievementsInteractor.
 */
package com.bratavex.di

import com.bratavex.features.main.achievements.AchievementsViewModel
import com.bratavex.features.main.achievements.domain.AchievementsInteractor

import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object AchievementsViewModelProvider : (DirectDI) -> AchievementsViewModel {
    /**
     * The interactor is looked up on every call, so how long it lives depends on its binding, and
     * a missing binding makes instance() throw.
     */
    override fun invoke(di: DirectDI): AchievementsViewModel =
        AchievementsViewModel(
    di.instance<AchievementsInteractor>()
    )
}
