/*
 * Registers the app's use cases in a Kodein module, so that a container importing it can hand a
 * view model or other consumer a ready-built use case. Every entry is a singleton: its creator
 * runs once, on the first retrieval from the container, and all later requesters get that same
 * instance. The bindings use three styles: an interface bound to an Impl built inline, a concrete
 * class bound with no type argument, and bindSingleton with a creator value. Each constructor
 * argument comes from instance(). That dependency must therefore be bound in some module imported
 * into the same container, or retrieval fails when the use case is first requested.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.AuthUseCase
import com.bratavex.domain.usecase.ChangePasswordUseCase
import com.bratavex.domain.usecase.ChangePasswordUseCaseImpl
import com.bratavex.domain.usecase.CheckMailUseCase
import com.bratavex.domain.usecase.CheckMailUseCaseImpl
import com.bratavex.domain.usecase.FeedbackUseCase
import com.bratavex.domain.usecase.GoogleAccessTokenUseCase
import com.bratavex.domain.usecase.RegisterUseCase
import com.bratavex.domain.usecase.RestorePasswordUseCase
import com.bratavex.domain.usecase.RestorePasswordUseCaseImpl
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
import com.bratavex.domain.usecase.lessons.CheckCurrentAnswerEnteredUseCaseImpl
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPairUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPairUseCaseImpl
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPluralUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerPluralUseCaseImpl
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCase
import com.bratavex.domain.usecase.lessons.CheckCurrentLessonAnswerUseCaseImpl
import com.bratavex.domain.usecase.lessons.GetLessonsUseCase
import com.bratavex.domain.usecase.lessons.GetLessonsUseCaseImpl
import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCase
import com.bratavex.domain.usecase.lessons.GetNextLessonQuestionUseCaseImpl
import com.bratavex.domain.usecase.lessons.GetThemesUseCase
import com.bratavex.domain.usecase.lessons.GetThemesUseCaseImpl
import com.bratavex.domain.usecase.lessons.GetTheoryUseCase
import com.bratavex.domain.usecase.lessons.GetTheoryUseCaseImpl
import com.bratavex.domain.usecase.lessons.GetWordCardsUseCase
import com.bratavex.domain.usecase.lessons.GetWordCardsUseCaseImpl
import com.bratavex.domain.usecase.lessons.PassTheoryUseCase
import com.bratavex.domain.usecase.lessons.PassTheoryUseCaseImpl
import com.bratavex.domain.usecase.lessons.StartLessonUseCase
import com.bratavex.domain.usecase.lessons.StartLessonUseCaseImpl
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
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * Being internal, this module can only be imported into a container by code in the same Kotlin
 * module. A second binding for a type already bound here or in another imported module makes
 * container construction throw, unless overriding is allowed.
 */
internal val UseCaseModule = DI.Module(name = "UseCaseModule") {

    // Each binding is keyed by the type it names, or else by what its creator returns, and each
    // instance() call is resolved by the type of the constructor parameter it fills.
    bindSingleton(creator = AuthUseCaseBinding)
    // Consumers must ask for RestorePasswordUseCase, never the Impl. Replacing the implementation,
    // for example in a test container, only means binding another object under the same interface.
    bind<RestorePasswordUseCase> { singleton { RestorePasswordUseCaseImpl(instance()) } }
    bind<CheckMailUseCase> { singleton { CheckMailUseCaseImpl(instance()) } }
    // Declaration order here has no effect, because bindings are looked up by type only at
    // retrieval time. A use case can depend on something declared further down or in another
    // module.
    bindSingleton(creator = RegisterUseCaseBinding)
    bindSingleton(creator = ValidatePasswordUseCaseBinding)
    bindSingleton(creator = GoogleAccessTokenUseCaseBinding)

    bindSingleton(creator = ProfileUseCaseBinding)

    // These exam_level singletons outlive any single screen. Any state an implementation keeps
    // between starting an exam, fetching the next question and checking answers lasts as long as
    // the container.
    bindSingleton(creator = StartExamUseCaseBinding)
    bindSingleton(creator = NextExamQuestionUseCaseBinding)
    bindSingleton(creator = CheckCurrentAnswerUseCaseBinding)

    bindSingleton(creator = CheckCurrentAnswerPluralUseCaseBinding)
    bindSingleton(creator = CheckCurrentAnswerPairUseCaseBinding)

    bindSingleton(creator = FeedbackUseCaseBinding)
    bindSingleton(creator = DailyGoalsUseCaseBinding)
    bindSingleton(creator = AddDailyGoalUseCaseBinding)
    bindSingleton(creator = GetDailyGoalUseCaseBinding)
    bindSingleton(creator = DeleteDailyGoalUseCaseBinding)
    bindSingleton(creator = DeleteByIdDailyGoalUseCaseBinding)

    // The lessons bindings below follow the interface-plus-Impl pattern, each Impl taking a single
    // dependency from the container.
    bind<GetThemesUseCase> { singleton { GetThemesUseCaseImpl(instance()) } }
    bind<GetLessonsUseCase> { singleton { GetLessonsUseCaseImpl(instance()) } }
    bind<GetTheoryUseCase> { singleton { GetTheoryUseCaseImpl(instance()) } }
    bind<PassTheoryUseCase> { singleton { PassTheoryUseCaseImpl(instance()) } }

    bind<StartLessonUseCase> { singleton { StartLessonUseCaseImpl(instance()) } }
    bind<GetNextLessonQuestionUseCase> { singleton { GetNextLessonQuestionUseCaseImpl(instance()) } }
    // These lesson answer checks are keyed by their own interfaces, separate from the exam_level
    // checks above. Requesting an exam type therefore never yields a lesson implementation, even
    // where the names are alike.
    bind<CheckCurrentLessonAnswerUseCase> { singleton { CheckCurrentLessonAnswerUseCaseImpl(instance()) } }
    bind<CheckCurrentLessonAnswerPluralUseCase> { singleton { CheckCurrentLessonAnswerPluralUseCaseImpl(instance()) } }
    bind<CheckCurrentLessonAnswerPairUseCase> { singleton { CheckCurrentLessonAnswerPairUseCaseImpl(instance()) } }
    bind<CheckCurrentAnswerEnteredUseCase> { singleton { CheckCurrentAnswerEnteredUseCaseImpl(instance()) } }

    bind<GetWordCardsUseCase> { singleton { GetWordCardsUseCaseImpl(instance()) } }

    // Bound under the interface like the restore-password and mail-check use cases, so password
    // changes can be swapped in the same way.
    bind<ChangePasswordUseCase> { singleton { ChangePasswordUseCaseImpl(instance()) } }

    // With no type argument, the key is the concrete class returned by the singleton. Consumers of
    // these shop use cases depend on the classes themselves, and substituting another
    // implementation means changing those consumers.
    bind { singleton { GetShopCatalogUseCase(instance()) } }
    bind { singleton { BuyOneHeartUseCase(instance()) } }
    bind { singleton { BuyFiveHeartsUseCase(instance()) } }
    bind { singleton { BuyFreezingUseCase(instance()) } }
    bind { singleton { FetchProductsAvailableForPurchaseUseCase(instance()) } }
    bind { singleton { GetBuyPremiumLauncherUseCase(instance()) } }
    bind { singleton { GetBuy500LeavesLauncherUseCase(instance()) } }
    bind { singleton { GetBuy5HeartsLauncherUseCase(instance()) } }
    // Mixed in with the inline shop bindings, but built through a creator value, so its key is
    // whatever type that creator declares.
    bindSingleton(creator = ConfirmThatUserWatchedAdsUseCaseBinding)

    // Retrieving the same dictionary use case from several places gives back the one cached
    // instance, not a new one each time.
    bindSingleton(creator = GetDictionaryUseCaseBinding)
    bindSingleton(creator = AddToDictionaryUseCaseBinding)
    bindSingleton(creator = DeleteInDictionaryUseCaseBinding)
    bindSingleton(creator = GooglePurchaseUseCaseBinding)

    // Edit and delete are separate keys from ProfileUseCase, so each has its own singleton
    // instance.
    bindSingleton(creator = EditProfileUseCaseBinding)
    bindSingleton(creator = DeleteProfileUseCaseBinding)
}
