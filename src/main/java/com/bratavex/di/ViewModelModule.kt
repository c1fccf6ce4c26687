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
 * Every binding here is a provider, so each retrieval builds a new view model and nothing is
 * cached. Keep any state that must outlive one screen in the injected dependencies.
 */
val ViewModelModule = DI.Module("ViewModelModule") {
    // Asking for the BaseViewModel type returns a fresh InputMailViewModel. This binding is
    // separate from the InputMailViewModel one below, so callers get the same class through either
    // type.
    bindProvider<BaseViewModel> {
        InputMailViewModel(
            instance(),
            instance(),
        )
    }
    bindProvider<AchievementsViewModel>{
        AchievementsViewModel(instance(), instance(), instance())
    }
    bindProvider<AuthScreenViewModel>{
        AuthScreenViewModel(instance(), instance())
    }
    bindProvider<ForgotPasswordViewModel>{
        ForgotPasswordViewModel(instance())
    }
    bindProvider<UpdatePasswordViewModel>{
        UpdatePasswordViewModel(instance())
    }
    bindProvider<InputMailViewModel>{
        InputMailViewModel(instance(), instance())}
    bindProvider<InputPasswordViewModel>{
        InputPasswordViewModel(instance())
    }
    bindProvider<FeedBackViewModel>{
        FeedBackViewModel(instance(), instance())
    }
    bindProvider<EditProfileViewModel>{
        EditProfileViewModel(instance(), instance())
    }
    bindProvider<ChangePasswordViewModel>{
        ChangePasswordViewModel(instance())
    }
    bindProvider<LessonsViewModel>{
        LessonsViewModel(instance())
    }
    bindProvider<PremiumViewModel>{
        // With no dependencies, this provider still yields a new instance on every request.
        PremiumViewModel()
    }
    bindProvider<ProfileFullViewModel>{
        ProfileFullViewModel(instance())
    }
    bindProvider<ProfileViewModel>{
        ProfileViewModel(instance(), instance())
    }
    bindProvider<LessonListViewModel>{
        LessonListViewModel(instance())
    }
    bindProvider<ShopViewModel>{
        ShopViewModel()
    }
    bindProvider<TechnicalScreensViewModel>{
        TechnicalScreensViewModel()
    }
    bindProvider<WhyToRegisterViewModel>{
        WhyToRegisterViewModel(instance())
    }
    bindProvider<WordCardsViewModel>{
        WordCardsViewModel()
    }
    bindProvider<TheoryViewModel>{
        TheoryViewModel(instance(), instance())
    }
    bindProvider<ExamLevelViewModel>{
        ExamLevelViewModel()
    }
    bindProvider<CheckLevelViewModel>{
        CheckLevelViewModel()
    }
    bindProvider<LevelNotificationViewModel>{
        LevelNotificationViewModel()
    }
    bindProvider<ProfileSettingsViewModel>{
        ProfileSettingsViewModel(instance(), instance())
    }
    bindProvider<DailyGoalViewModel>{
        DailyGoalViewModel()
    }
    bindProvider<SplashViewModel>{
        SplashViewModel(instance())
    }
    bindProvider<DictionaryViewModel>{
        DictionaryViewModel()
    }
    // Each instance() is resolved from the matching constructor parameter's type when the view
    // model is retrieved. A missing binding for any of them fails only at that point, not at
    // startup.
    bindProvider<TaskViewModel> {
        TaskViewModel(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
        )
    }
    bindProvider<TaskPassedCongratsViewModel> {
        TaskPassedCongratsViewModel(instance())
    }
    bindProvider<TaskNotPassedCongratsViewModel> {
        TaskNotPassedCongratsViewModel(instance())
    }
    // Reordering constructor parameters needs no change here, because arguments are matched by
    // inferred type, not position. Two parameters of the same type receive the same binding.
    bindProvider<FinalTestViewModel> {
        FinalTestViewModel(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
    bindProvider<HeartsFinishedViewModel> {
        HeartsFinishedViewModel(
            instance(),
            instance(),
            instance()
        )
    }
}
