/*
 * Registers local storage and Google sign-in dependencies in a Kodein module, all built from a
 * Context that the DI container must already provide.
 */
package com.bratavex.di

import android.content.Context
import com.bratavex.core.library.utills.GoogleAuthHelper
import com.bratavex.core.library.utills.GoogleAuthHelperImpl
import com.bratavex.data.database.MainAppDatabase
import com.bratavex.data.database.dao.DailyGoalDao
import com.bratavex.data.preferences.AppPreferences
import com.bratavex.data.preferences.AppPreferencesImpl
import com.bratavex.data.preferences.SharedManager
import com.bratavex.data.preferences.exam_level.ExamLevelShared
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance

val LocalModule = DI.Module("LocalData") {
    bindSingleton<AppPreferences> { AppPreferencesImpl(instance<Context>()) }
    bindSingleton<GoogleAuthHelper> { GoogleAuthHelperImpl(instance<Context>()) }
    bindSingleton<SharedManager> { SharedManager(instance<AppPreferences>()) }
    // Bound as a provider, yet it returns the SharedManager singleton, so every ExamLevelShared
    // lookup gets that same object.
    bindProvider<ExamLevelShared> { instance<SharedManager>() }
    bindSingleton<MainAppDatabase> { MainAppDatabase.buildDatabase(instance<Context>()) }
    // The DAO comes from the single database instance.
    bindSingleton<DailyGoalDao> { instance<MainAppDatabase>().dailyGoal() }
}
