/*
 * Wires the app's HTTP stack into a Kodein module. One shared OkHttpClient backs three Retrofit
 * singletons that differ only in base URL and are told apart by binding tag: untagged, API_V2 and
 * "GoogleApi". Each API interface binding lazily builds its Retrofit proxy from one of these, so
 * calls reach the server through the client's interceptors. Kodein resolves singletons on first
 * request, so the order of bindings here does not matter.
 */
package com.bratavex.di

import android.content.Context
import com.bratavex.core.base.data.network.AuthInterceptor
import com.bratavex.core.base.data.network.V2ProtocolInterceptor
import com.bratavex.core.base.data.network.V2ResponseProtocolInterceptor
import com.bratavex.data.api.AchievementsApi
import com.bratavex.data.api.AuthApi
import com.bratavex.data.api.CheckAnswerApi
import com.bratavex.data.api.DictionaryApi
import com.bratavex.data.api.FeedbackApi
import com.bratavex.data.api.GoogleApi
import com.bratavex.data.api.LessonsApi
import com.bratavex.data.api.LevelExamApi
import com.bratavex.data.api.PremiumApi
import com.bratavex.data.api.ProfileApi
import com.bratavex.data.api.QuestionPairsApi
import com.bratavex.data.api.QuestioningApi
import com.bratavex.data.api.ShopApi
import com.bratavex.domain.common.ProfileManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The tag must be the same string at the binding and at every lookup, or Kodein cannot resolve the
 * v2 Retrofit.
 */
private const val API_V2 = "API_V2"

/**
 * Used only for the connect timeout; read and write timeouts keep OkHttp's defaults.
 */
private const val TIMEOUT_SEC = 10L

val NetworkModule = DI.Module("Network") {
    bind<Retrofit>() with singleton {
        // When the "bratavex.server" property is set, its value is used as the host root and "v1/"
        // is appended, so the value must end in "/" to give a valid base URL.
        Retrofit.Builder()
            .baseUrl(System.getProperty("bratavex.server")?.plus("v1/") ?: "https://api.learnbilly.example/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(instance())
            .build()
    }

    // Same as the untagged Retrofit except that "v2/" is appended to the host root.
    bind<Retrofit>(tag = API_V2) with singleton {
        Retrofit.Builder()
            .baseUrl(System.getProperty("bratavex.server")?.plus("v2/") ?: "https://api.learnbilly.example/v2/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(instance())
            .build()
    }

    // A set "bratavex.server" property is used here as-is, with no version suffix, so GoogleApi
    // calls then go to that server root instead of the default host.
    bind<Retrofit>(tag = "GoogleApi") with singleton {
        Retrofit.Builder()
            .baseUrl(System.getProperty("bratavex.server") ?: "https://www.googleapis.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(instance())
            .build()
    }
    bind<OkHttpClient>() with singleton {
        OkHttpClient.Builder()
            .apply {
                connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)
                // Keeps no idle connections, so every request opens a fresh one
                connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                // Restricting the protocol list to HTTP/1.1 keeps OkHttp from negotiating HTTP/2.
                protocols(listOf(Protocol.HTTP_1_1))
                // Application interceptors see requests in the order they are added:
                // AuthInterceptor first, then the two V2 interceptors. Responses pass back through
                // them in reverse order.
                addInterceptor(
                    AuthInterceptor(instance<Context>(), instance<ProfileManager>())
                )
                addInterceptor(V2ProtocolInterceptor())
                addInterceptor(V2ResponseProtocolInterceptor())
            }
            .build()
    }
    bind<AchievementsApi>() with singleton {
        instance<Retrofit>().create(AchievementsApi::class.java)
    }
    bind<ShopApi>() with singleton {
        instance<Retrofit>().create(ShopApi::class.java)
    }
    bind<PremiumApi>() with singleton {
        instance<Retrofit>().create(PremiumApi::class.java)
    }
    bind<QuestionPairsApi>() with singleton {
        instance<Retrofit>().create(QuestionPairsApi::class.java)
    }
    bind<AuthApi>() with singleton {
        instance<Retrofit>().create(AuthApi::class.java)
    }
    // This block form gives the same singleton binding as the "with singleton" form used
    // elsewhere.
    bind<QuestioningApi>(){
        singleton {
            instance<Retrofit>().create(QuestioningApi::class.java)
        }
    }
    bind<ProfileApi>() {
        singleton {
            instance<Retrofit>().create(ProfileApi::class.java)
        }
    }
    bind<GoogleApi>() {
        singleton {
            instance<Retrofit>(tag = "GoogleApi").create(GoogleApi::class.java)
        }
    }
    bind<CheckAnswerApi>() {
        singleton {
            // CheckAnswerApi is the only API created from the v2 Retrofit.
            instance<Retrofit>(tag = API_V2).create(CheckAnswerApi::class.java)
        }
    }
    bind<LevelExamApi>() with singleton {
        instance<Retrofit>().create(LevelExamApi::class.java)
    }
    bind<FeedbackApi>() with singleton {
        instance<Retrofit>().create(FeedbackApi::class.java)
    }
    bind<LessonsApi>() with singleton {
        instance<Retrofit>().create(LessonsApi::class.java)
    }
    bind<DictionaryApi>() with singleton {
        instance<Retrofit>().create(DictionaryApi::class.java)
    }
}
