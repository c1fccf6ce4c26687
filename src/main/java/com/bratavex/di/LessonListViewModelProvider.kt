/*
 * Builds a LessonListViewModel from five container bindings: three lesson use cases,
 * AccountManagerStorage and SharedManager.
 */
package com.bratavex.di

import com.bratavex.data.account_manager.AccountManagerStorage
import com.bratavex.data.preferences.SharedManager
import com.bratavex.domain.usecase.lessons.GetLessonsUseCase
import com.bratavex.domain.usecase.lessons.GetWordCardsUseCase
import com.bratavex.domain.usecase.lessons.StartLessonUseCase
import com.bratavex.features.main.lesson_list.LessonListViewModel
import org.kodein.di.DirectDI
import org.kodein.di.instance

/**
 * It is a stateless object, so one instance can be registered as a factory and invoked many times.
 */
internal object LessonListViewModelProvider : (DirectDI) -> LessonListViewModel {
    override fun invoke(bindProvider: DirectDI): LessonListViewModel {
        // Each call returns a new view model. Whether its dependencies are shared or created fresh
        // is decided by their own bindings, not by this factory.
        return LessonListViewModel(
            getLessonsUseCase = bindProvider.instance<GetLessonsUseCase>(),
            getWordCardsUseCase = bindProvider.instance<GetWordCardsUseCase>(),
            startLessonUseCase = bindProvider.instance<StartLessonUseCase>(),
            accountManagerStorage = bindProvider.instance<AccountManagerStorage>(),
            sharedManager = bindProvider.instance<SharedManager>()
        )
    }
}
