/*
 * Registers the domain interactors as singletons, each built from repositories or BillingManager
 * taken from the same container. Each binding's type comes from the constructor's return type, so
 * callers request the concrete interactor classes.
 */
package com.bratavex.di

import com.bratavex.features.main.achievements.domain.AchievementsInteractor
import com.bratavex.features.main.achievements.domain.AchievementsRepository
import com.bratavex.features.main.premium_details.domain.PremiumInteractor
import com.bratavex.features.main.premium_details.domain.PremiumRepository
import com.bratavex.features.main.shop.ShopInteractor
import com.bratavex.data.managers.BillingManager
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

val DomainModule = DI.Module(name = "Domain") {
    bindSingleton {
        AchievementsInteractor(instance<AchievementsRepository>())
    }
    // Premium and shop interactors both get BillingManager from the container.
    bindSingleton {
        PremiumInteractor(instance<PremiumRepository>(), instance<BillingManager>())
    }
    bindSingleton {
        ShopInteractor(instance<BillingManager>())
    }
}
