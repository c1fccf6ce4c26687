/*
 * Registers the data-layer objects in a Kodein module named "Data": an error handler,
 * repositories, a profile manager, an account-manager storage and a billing manager, each as a
 * singleton. Every binding is lazy, so its factory runs only on first retrieval, and each
 * instance() call resolves a constructor argument by the parameter type that constructor declares.
 * Because resolution happens at retrieval rather than at declaration, the order of bindings here
 * does not matter. However, every argument type must be bound somewhere in the container that
 * imports this module, or retrieval fails.
 */
package com.bratavex.di

import android.accounts.AccountManager
import com.bratavex.core.base.data.network.AppErrorHandler
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.data.account_manager.AccountManagerStorage
import com.bratavex.data.managers.BillingManager
import com.bratavex.data.managers.BillingManagerImpl
import com.bratavex.data.repositories.AuthRepository
import com.bratavex.data.repositories.AuthRepositoryImpl
import com.bratavex.data.repositories.DictionaryRepository
import com.bratavex.data.repositories.DictionaryRepositoryImpl
import com.bratavex.data.repositories.ExamLevelRepositoryImpl
import com.bratavex.data.repositories.FeedbackRepository
import com.bratavex.data.repositories.FeedbackRepositoryImpl
import com.bratavex.data.repositories.LessonsRepository
import com.bratavex.data.repositories.LessonsRepositoryImpl
import com.bratavex.data.repositories.PremiumRepositoryImpl
import com.bratavex.data.repositories.ProfileRepositoryImpl
import com.bratavex.data.repositories.QuestioningRepository
import com.bratavex.data.repositories.QuestioningRepositoryImpl
import com.bratavex.data.repositories.ShopRepositoryImpl
import com.bratavex.data.repositories.AchievementsRepositoryImpl
import com.bratavex.data.repositories.database.DailyGoalRepository
import com.bratavex.data.repositories.database.DailyGoalRepositoryImpl
import com.bratavex.domain.common.ProfileManager
import com.bratavex.domain.repository.ProfileRepository
import com.bratavex.domain.repository.ShopRepository
import com.bratavex.features.main.achievements.domain.AchievementsRepository
import com.bratavex.features.main.exam_level.domain.ExamLevelRepository
import com.bratavex.features.main.premium_details.domain.PremiumRepository
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * Most bindings name an interface type, so callers must ask for that interface; asking for the
 * Impl class itself finds no binding.
 */
val DataModule: DI.Module = DI.Module("Data") {
    // error handler
    bindSingleton<ErrorHandler> {
        AppErrorHandler()
    }

    bindSingleton<AchievementsRepository> {
        AchievementsRepositoryImpl(
            instance(),
            instance(),
            instance(),
        )
    }
    // With no type argument given, this is bound under its own class type, and so is
    // AccountManagerStorage below.
    bindSingleton {
        ProfileManager(
            instance()
        )
    }
    bindSingleton {
        // AccountManager.get takes a Context, so the instance() here must resolve a Context
        // binding from the container.
        AccountManagerStorage(AccountManager.get(instance()))
    }
    bindSingleton<ProfileRepository> {
        ProfileRepositoryImpl(
            instance(),
            instance(),
            instance(),
        )
    }
    bindSingleton<ShopRepository> {
        ShopRepositoryImpl(
            instance(),
            instance(),
            instance(),
        )
    }
    bindSingleton<PremiumRepository> {
        PremiumRepositoryImpl(
            instance(),
            instance()
        )
    }
    bindSingleton<AuthRepository> {
        AuthRepositoryImpl(
            instance(),
            instance(),
            instance(),
        )
    }
    // This factory pulls five arguments, each matched only by type. Two parameters of the same
    // type would receive the same bound object.
    bindSingleton<ExamLevelRepository> {
        ExamLevelRepositoryImpl(
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
    bindSingleton<QuestioningRepository> {
        QuestioningRepositoryImpl(
            instance(),
            instance(),
            instance(),
        )
    }
    bindSingleton<DailyGoalRepository> {
        DailyGoalRepositoryImpl(
            instance(),
            instance(),
            instance()
        )
    }
    bindSingleton<FeedbackRepository> {
        FeedbackRepositoryImpl(
            instance(),
            instance(),
            instance()
        )
    }
    bindSingleton<LessonsRepository> {
        LessonsRepositoryImpl(
            instance(),
            instance(),
            instance()
        )
    }
    bindSingleton<BillingManager> {
        BillingManagerImpl(
            instance(),
            instance(),
            instance(),
        )
    }
    bindSingleton<DictionaryRepository> {
        DictionaryRepositoryImpl(
            instance(),
            instance(),
            instance()
        )
    }
}
