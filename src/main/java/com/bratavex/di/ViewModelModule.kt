/*
 * Declares a Kodein module that maps each screen's view model type to a provider block, so callers
 * get a view model by asking the container for that exact type. Each block passes its binding
 * context to a function named after the view model, and that function builds the instance.
 * bindProvider makes the container run the block again on every retrieval and keep no instance, so
 * any sharing or lifetime must come from the caller.
 */
package com.bratavex.di

import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.features.main.achievements.AchievementsViewModel
import com.bratavex.features.main.all_in_one.dictionary.DictionaryViewModel
import com.bratavex.features.main.auth.AuthScreenViewModel
import com.bratavex.features.main.auth.forgot_password.ForgotPasswordViewModel
import com.bratavex.features.main.auth.update_password.UpdatePasswordViewModel
import com.bratavex.features.main.check_level.CheckLevelViewModel
import com.bratavex.features.main.daily_goal.DailyGoalViewModel
import com.bratavex.features.main.exam_level.ExamLevelViewModel
import com.bratavex.features.main.final_test.FinalTestViewModel
import com.bratavex.features.main.hearts_finished.HeartsFinishedViewModel
import com.bratavex.features.main.intro.SplashViewModel
import com.bratavex.features.main.lesson_list.LessonListViewModel
import com.bratavex.features.main.lessons.LessonsViewModel
import com.bratavex.features.main.level.LevelNotificationViewModel
import com.bratavex.features.main.premium_details.PremiumViewModel
import com.bratavex.features.main.profile.edit.ChangePasswordViewModel
import com.bratavex.features.main.profile.edit.EditProfileViewModel
import com.bratavex.features.main.profile.full.ProfileFullViewModel
import com.bratavex.features.main.profile.presentation.ProfileViewModel
import com.bratavex.features.main.profile.settings.domain.ProfileSettingsViewModel
import com.bratavex.features.main.registration.input.mail.InputMailViewModel
import com.bratavex.features.main.registration.input.password.InputPasswordViewModel
import com.bratavex.features.main.shop.ShopViewModel
import com.bratavex.features.main.tasks.TaskViewModel
import com.bratavex.features.main.tasks.congrats.not_passed.TaskNotPassedCongratsViewModel
import com.bratavex.features.main.tasks.congrats.passed.TaskPassedCongratsViewModel
import com.bratavex.features.main.technical_screens.TechnicalScreensViewModel
import com.bratavex.features.main.technical_screens.fragments.feedback.FeedBackViewModel
import com.bratavex.features.main.theory.TheoryViewModel
import com.bratavex.features.main.why_to_register.WhyToRegisterViewModel
import com.bratavex.features.main.word_cards.WordCardsViewModel
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.instance

/**
 * The module takes effect only once it is imported into a DI container. Kodein by default rejects
 * a second binding for the same type when that container is built, so each view model type is
 * listed here once.
 */
val ViewModelModule = DI.Module("ViewModelModule") {
    // Bindings match the exact type. A request for BaseViewModel gets what this block returns, but
    // a subclass such as AchievementsViewModel is not found through this entry and needs its own
    // binding below.
    bindProvider<BaseViewModel> { BaseViewModelProvider(this) }
    // The this passed in is the binding context, which lets the called function resolve further
    // instances from the same container.
    bindProvider<AchievementsViewModel>{
        AchievementsViewModelProvider(this)
    }
    bindProvider<AuthScreenViewModel>{
        AuthScreenViewModelProvider(this)
    }
    // Functions ending in Factory are called the same way as those ending in Provider: one
    // argument, the binding context, and the result becomes the bound instance.
    bindProvider<ForgotPasswordViewModel>{
        ForgotPasswordViewModelFactory(this)
    }
    bindProvider<UpdatePasswordViewModel>{
        UpdatePasswordViewModelFactory(this)
    }
    bindProvider<InputMailViewModel>{
        InputMailViewModelFactory(this)}
    bindProvider<InputPasswordViewModel>{
        InputPasswordViewModelProvider(this)
    }
    bindProvider<FeedBackViewModel>{
        FeedBackViewModelProvider(this)
    }
    bindProvider<EditProfileViewModel>{
        EditProfileViewModelProvider(this)
    }
    bindProvider<ChangePasswordViewModel>{
        ChangePasswordViewModelProvider(this)
    }
    bindProvider<LessonsViewModel>{
        LessonsViewModelProvider(this)
    }
    bindProvider<PremiumViewModel>{
        PremiumViewModelProvider(this)
    }
    bindProvider<ProfileFullViewModel>{
        ProfileFullViewModelProvider(this)
    }
    bindProvider<ProfileViewModel>{
        ProfileViewModelProvider(this)
    }
    bindProvider<LessonListViewModel>{
        LessonListViewModelProvider(this)
    }
    bindProvider<ShopViewModel>{
        ShopViewModelProvider(this)
    }
    bindProvider<TechnicalScreensViewModel>{
        TechnicalScreensViewModelProvider(this)
    }
    bindProvider<WhyToRegisterViewModel>{
        WhyToRegisterViewModelProvider(this)
    }
    bindProvider<WordCardsViewModel>{
        WordCardsViewModelProvider(this)
    }
    bindProvider<TheoryViewModel>{
        TheoryViewModelProvider(this)
    }
    bindProvider<ExamLevelViewModel>{
        ExamLevelViewModelProvider(this)
    }
    bindProvider<CheckLevelViewModel>{
        CheckLevelViewModelProvider(this)
    }
    bindProvider<LevelNotificationViewModel>{
        LevelNotificationViewModelProvider(this)
    }
    bindProvider<ProfileSettingsViewModel>{
        ProfileSettingsViewModelProvider(this)
    }
    bindProvider<DailyGoalViewModel>{
        DailyGoalViewModelProvider(this)
    }
    // Lookup is by type, not by position, so a new view model can be added anywhere in this block.
    bindProvider<SplashViewModel>{
        SplashViewModelProvider(this)
    }
    bindProvider<DictionaryViewModel>{
        DictionaryViewModelProvider(this)
    }
    // Each dependency is resolved from the matching constructor parameter's type when the view
    // model is retrieved. A missing binding for any of them fails only at that point, not at
    // startup.
    bindProvider<TaskViewModel> {
        // Each retrieval of TaskViewModel calls this function again, so two screens that ask for
        // it get separate objects unless the caller keeps one.
        TaskViewModelProvider(this)
    }
    bindProvider<TaskPassedCongratsViewModel> {
        TaskPassedCongratsViewModelProvider(this)
    }
    bindProvider<TaskNotPassedCongratsViewModel> {
        TaskNotPassedCongratsViewModelFactory(this)
    }
    bindProvider<FinalTestViewModel> {
        FinalTestViewModelFactory(this)
    }
    // A view model type not listed in this module is unbound here. If no other imported module
    // binds it, asking for it fails with a not-found error.
    bindProvider<HeartsFinishedViewModel> {
        HeartsFinishedViewModelFactory(this)
    }
}
