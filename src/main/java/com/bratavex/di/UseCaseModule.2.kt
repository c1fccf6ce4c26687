package com.bratavex.di

import com.bratavex.data.repositories.LessonsRepository
import com.bratavex.domain.usecase.AIContentGenImpl
import com.bratavex.domain.usecase.ImageGenerationImpl
import com.bratavex.domain.usecase.LessonUseCaseImpl
import com.bratavex.domain.usecase.database.DatabaseUseCaseImpl
import com.bratavex.domain.usecase.exam_level.ExamLevelUseCase
import com.bratavex.domain.usecase.exam_level.GetStartingLevelUseCaseImpl
import com.bratavex.domain.usecase.questioning.QuestioningUseCaseImpl
import com.bratavex.features.main.adventure.AdventureViewModel
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * Each use case type is bound once here; Kodein rejects a second binding for the same type unless
 * overriding is allowed.
 */
val UseCaseModule = DI.Module("UseCase") {
    bindSingleton(creator = AuthUseCaseBinding)

    // Providers build a new instance on every retrieval; singletons are created on first
    // retrieval, then shared.
    bindProvider {QuestioningUseCaseImpl(instance())}
    bindProvider{ DatabaseUseCaseImpl(instance()) }
    bindProvider{ ImageGenerationImpl(instance())}
    // Every retrieval gets this one view model, so its state persists between uses.
    bindSingleton { AdventureViewModel(instance()) }
    bindProvider {AIContentGenImpl(instance())}
    bindSingleton { ExamLevelUseCase(instance()) }
    bindProvider { GetStartingLevelUseCaseImpl(instance()) }

    bindSingleton(creator = CheckCurrentAnswerUseCaseBinding)
    bindSingleton(creator = CheckCurrentAnswerPluralUseCaseBinding)
    bindSingleton(creator = CheckCurrentAnswerPairUseCaseBinding)
    bindSingleton(creator = FeedbackUseCaseBinding)
    bindSingleton(creator = DailyGoalsUseCaseBinding)
    bindSingleton(creator = AddDailyGoalUseCaseBinding)
    bindSingleton(creator = GetDailyGoalUseCaseBinding)
    bindSingleton(creator = DeleteDailyGoalUseCaseBinding)
    bindSingleton(creator = DeleteByIdDailyGoalUseCaseBinding)

    bindSingleton { LessonUseCaseImpl(instance<LessonsRepository>()) }
}
