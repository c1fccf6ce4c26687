package com.bratavex.di

import com.bratavex.domain.usecase.AuthUseCase
import com.bratavex.domain.usecase.ChangePasswordUseCase
import com.bratavex.domain.usecase.CheckMailUseCase
import com.bratavex.domain.usecase.FeedbackUseCase
import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import com.bratavex.domain.usecase.RegisterUseCase
import com.bratavex.domain.usecase.RestorePasswordUseCase
import com.bratavex.domain.usecase.database.daily_goal.AddDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.DeleteByIdDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.DeleteDailyGoalUseCase
import com.bratavex.domain.usecase.database.daily_goal.GetDailyGoalUseCase
import com.bratavex.domain.usecase.dictionary.AddToDictionaryUseCase
import com.bratavex.domain.usecase.dictionary.DeleteInDictionaryUseCase
import com.bratavex.domain.usecase.dictionary.GetDictionaryUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPairUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerPluralUseCase
import com.bratavex.domain.usecase.exam_level.CheckCurrentAnswerUseCase
import com.bratavex.domain.usecase.exam_level.NextExamQuestionUseCase
import com.bratavex.domain.usecase.exam_level.StartExamUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentAnswerEnteredUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPairUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPluralUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCase
import com.bratavex.domain.usecase.lessons.GetLessonsUseCase
import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import com.bratavex.domain.usecase.lessons.GetThemesUseCase
import com.bratavex.domain.usecase.lessons.GetTheoryUseCase
import com.bratavex.domain.usecase.lessons.GetWordCardsUseCase
import com.bratavex.domain.usecase.lessons.PassTheoryUseCase
import com.bratavex.domain.usecase.lessons.StartLessonUseCase
import com.bratavex.domain.usecase.profile.DeleteProfileUseCase
import com.bratavex.domain.usecase.profile.EditProfileUseCase
import com.bratavex.domain.usecase.profile.ProfileUseCase
import com.bratavex.domain.usecase.questioning.DailyGoalsUseCase
import com.bratavex.domain.usecase.shop.BuyFiveHeartsUseCase
import com.bratavex.domain.usecase.shop.BuyFreezingUseCase
import com.bratavex.domain.usecase.shop.BuyOneHeartUseCase
import com.bratavex.domain.usecase.shop.ConfirmThatUserWatchedAdsUseCase
import com.bratavex.domain.usecase.shop.FetchProductsAvailableForPurchaseUseCase
import com.bratavex.domain.usecase.shop.GetBuy500LeavesLauncherUseCase
import com.bratavex.domain.usecase.shop.GetBuy5HeartsLauncherUseCase
import com.bratavex.domain.usecase.shop.GetBuyPremiumLauncherUseCase
import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import com.bratavex.features.main.utils.validation.ValidatePasswordUseCase

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * Every binding here is a singleton, so each use case is built lazily on its first request and
 * then shared for the container's lifetime; any state a use case keeps is shared by all callers.
 */
internal val UseCaseModule = DI.Module(name = "UseCaseModule") {

    // The bound type is inferred from what the singleton block returns, and each instance() call
    // is resolved by the type of the constructor parameter it fills.
    bind { singleton { AuthUseCase(instance()) } }
    bind { singleton { RestorePasswordUseCase(instance()) } }
    bind { singleton { CheckMailUseCase(instance()) } }
    bind { singleton { RegisterUseCase(instance()) } }
    // There are no dependencies to resolve, yet it is still held as one shared instance.
    bind { singleton { ValidatePasswordUseCase() } }
    bind { singleton { GoogleAccessTokenUseCase(instance()) } }

    bind { singleton { ProfileUseCase(instance()) } }

    // A missing binding for any parameter type fails only when this use case is first retrieved at
    // runtime, not at compile time, so a new constructor parameter needs a matching binding in the
    // same container.
    bind { singleton { StartExamUseCase(instance(), instance()) } }
    // Parameters that share a type all receive the same bound instance, because resolution goes by
    // type alone and not by position.
    bind { singleton { NextExamQuestionUseCase(instance(), instance(), instance(), instance()) } }
    // Binding the same use case type a second time without allowing overrides makes Kodein reject
    // the container when it is built.
    bind { singleton { CheckCurrentAnswerUseCase(instance(), instance(), instance(), instance(), instance()) } }

    bind { singleton { CheckCurrentAnswerPluralUseCase(instance(), instance(), instance(), instance(), instance()) } }
    bind { singleton { CheckCurrentAnswerPairUseCase(instance(), instance(), instance()) } }

    bind { singleton { FeedbackUseCase(instance(), instance(), instance(), instance()) } }
    bind { singleton { DailyGoalsUseCase(instance()) } }
    bind { singleton { AddDailyGoalUseCase(instance(), instance()) } }
    bind { singleton { GetDailyGoalUseCase(instance()) } }
    bind { singleton { DeleteDailyGoalUseCase(instance()) } }
    bind { singleton { DeleteByIdDailyGoalUseCase(instance(), instance()) } }

    bind { singleton { GetThemesUseCase(instance(), instance()) } }
    bind { singleton { GetLessonsUseCase(instance(), instance()) } }
    bind { singleton { GetTheoryUseCase(instance(), instance(), instance(), instance()) } }
    bind { singleton { PassTheoryUseCase(instance(), instance()) } }

    bind { singleton { StartLessonUseCase(instance(), instance()) } }
    bind { singleton { GetNextLessonQuestionUseCase(instance(), instance(), instance(), instance()) } }
    bind { singleton { CheckCurrentLessonAnswerUseCase(instance(), instance(), instance(), instance(), instance()) } }
    bind { singleton { CheckCurrentLessonAnswerPluralUseCase(instance(), instance(), instance(), instance(), instance()) } }
    bind { singleton { CheckCurrentLessonAnswerPairUseCase(instance(), instance(), instance()) } }
    bind { singleton { CheckCurrentAnswerEnteredUseCase(instance(), instance()) } }

    bind { singleton { GetWordCardsUseCase(instance(), instance()) } }

    // Reordering constructor parameters needs no change here as long as their types stay bound,
    // since each instance() is matched by type.
    bind { singleton { ChangePasswordUseCase(instance(), instance(), instance(), instance()) } }

    bind { singleton { GetShopCatalogUseCase(instance()) } }
    bind { singleton { BuyOneHeartUseCase(instance(), instance()) } }
    bind { singleton { BuyFiveHeartsUseCase(instance(), instance()) } }
    bind { singleton { BuyFreezingUseCase(instance(), instance()) } }
    bind { singleton { FetchProductsAvailableForPurchaseUseCase(instance(), instance(), instance(), instance()) } }
    bind { singleton { GetBuyPremiumLauncherUseCase(instance()) } }
    bind { singleton { GetBuy500LeavesLauncherUseCase(instance()) } }
    bind { singleton { GetBuy5HeartsLauncherUseCase(instance()) } }
    bind { singleton { ConfirmThatUserWatchedAdsUseCase(instance(), instance()) } }

    bind { singleton { GetDictionaryUseCase(instance()) } }
    bind { singleton { AddToDictionaryUseCase(instance()) } }
    bind { singleton { DeleteInDictionaryUseCase(instance()) } }
    bind { singleton { GooglePurchaseUseCase(instance(), instance(), instance()) } }

    bind { singleton { EditProfileUseCase(instance()) } }
    // This is built with no dependencies, so it can reach nothing else from the container.
    bind { singleton { DeleteProfileUseCase() } }
}
