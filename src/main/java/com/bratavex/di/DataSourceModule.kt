/*
 * Registers eight data source interfaces with Kodein so that callers ask for an interface and get
 * one shared implementation. Each binding is a singleton, built lazily on first retrieval and then
 * reused for the container's lifetime.
 */
package com.bratavex.di

import com.bratavex.data.datasources.AuthDataSource
import com.bratavex.data.datasources.AuthDataSourceImpl
import com.bratavex.data.datasources.DictionaryDataSource
import com.bratavex.data.datasources.DictionaryDataSourceImpl
import com.bratavex.data.datasources.FeedbackDataSource
import com.bratavex.data.datasources.FeedbackDataSourceImpl
import com.bratavex.data.datasources.LessonsDataSource
import com.bratavex.data.datasources.LessonsDataSourceImpl
import com.bratavex.data.datasources.LevelExamDataSource
import com.bratavex.data.datasources.LevelExamDataSourceImpl
import com.bratavex.data.datasources.ProfileRemoteDataSource
import com.bratavex.data.datasources.ProfileRemoteDataSourceImpl
import com.bratavex.data.datasources.QuestioningDataSource
import com.bratavex.data.datasources.QuestioningDataSourceImpl
import com.bratavex.data.datasources.ShopRemoteDataSource
import com.bratavex.data.datasources.ShopRemoteDataSourceImpl
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * The module only declares bindings and takes effect once imported into a DI container; every type
 * fetched here by instance() must be bound in a module of that container, or resolution fails when
 * the data source is first requested.
 */
val DataSourceModule = DI.Module("DataSource") {
    bindSingleton<QuestioningDataSource> {
        QuestioningDataSourceImpl(
            instance(),
            instance(),
            instance()
        )
    }

    // Each instance() is resolved by the type of the constructor parameter at its position, so
    // adding or reordering parameters in an implementation changes which bindings are looked up.
    bindSingleton<AuthDataSource> {
        AuthDataSourceImpl(
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

    bindSingleton<FeedbackDataSource> {
        FeedbackDataSourceImpl(
            instance(),
            instance(),
            instance()
        )
    }

    bindSingleton<LessonsDataSource> {
        LessonsDataSourceImpl(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

    bindSingleton<DictionaryDataSource> {
        DictionaryDataSourceImpl(
            instance(),
            instance(),
            instance()
        )
    }

    bindSingleton<LevelExamDataSource> {
        LevelExamDataSourceImpl(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }

    bindSingleton<ShopRemoteDataSource> {
        ShopRemoteDataSourceImpl(
            instance(),
            instance(),
            instance()
        )
    }

    // Since construction is lazy, an error thrown by this constructor appears on first retrieval,
    // not when the module loads.
    bindSingleton<ProfileRemoteDataSource> {
        ProfileRemoteDataSourceImpl(
            instance(),
            instance(),
            instance()
        )
    }
}
