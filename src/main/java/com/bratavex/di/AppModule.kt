/*
 * Builds the app-wide Kodein module named "App" for a given Application: it imports the Android
 * bindings and the app's other feature modules, then adds three singletons of its own. Each
 * singleton is created on first request and then reused.
 */
package com.bratavex.di

import android.app.Application
import android.content.Context
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.core.library.dispatcher.DispatcherProviderImpl
import com.bratavex.data.preferences.AppPreferences
import com.bratavex.data.preferences.SettingsManager
import com.bratavex.data.preferences.SettingsManagerImpl
import com.bratavex.features.main.ads.AdvertisingManager
import com.bratavex.features.main.ads.AdvertisingManagerImpl
import org.kodein.di.DI
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bindSingleton
import org.kodein.di.instance

object AppModule {

    fun get(application: Application) = DI.Module("App") {
        import(androidXModule(application))

        import(NetworkModule)
        import(DomainModule)
        import(DataModule)
        import(LocalModule)
        import(ViewModelModule)
        import(ValidationModule)
        import(UseCaseModule)
        import(DataSourceModule)

        bindSingleton<DispatcherProvider> {
            DispatcherProviderImpl()
        }
        bindSingleton<SettingsManager> {
            // The AppPreferences binding must be present in this container (from an imported
            // module), or resolution fails when SettingsManager is first requested.
            SettingsManagerImpl(instance<AppPreferences>())
        }
        bindSingleton<AdvertisingManager> {
            AdvertisingManagerImpl(instance<Context>())
        }
    }
}
