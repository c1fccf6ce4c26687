package com.bratavex.di

import org.kodein.di.DI
import org.kodein.di.bindProvider

/**
 * Provider bindings run the lambda on every retrieval, so each caller gets a fresh view model
 * instance.
 */
val ViewModelModule: DI.Module = DI.Module(
    name = "ViewModel",
    init = {
        bindProvider { BaseViewModelProvider(this) }
        bindProvider { ChangePasswordViewModelProvider(this) }
        bindProvider { LessonsViewModelProvider(this) }
        bindProvider { PremiumViewModelProvider(this) }
        bindProvider { ProfileFullViewModelProvider(this) }
        bindProvider { ProfileViewModelProvider(this) }
        bindProvider { LessonListViewModelProvider(this) }
    }
)
