/*
 * Factory function from a DirectDI to a GooglePurchaseUseCase. Invoke resolves a BillingManager
 * rather than a repository and passes it to the constructor.
 */
package com.bratavex.di

import com.bratavex.data.managers.BillingManager
import com.bratavex.domain.usecase.shop.GooglePurchaseUseCase
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object GooglePurchaseUseCaseBinding : Function1<DirectDI, GooglePurchaseUseCase> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bindSingleton: DirectDI): GooglePurchaseUseCase {
        // A null tag picks the untagged BillingManager binding, and resolution fails if the
        // container has none, so no purchase use case can be built without it.
        val instance = bindSingleton.directDI.Instance(
            type = GenericJVMTypeTokenDelegate(
                typeToken(GooglePurchaseUseCaseBillingManagerTypeReference().superType) as JVMTypeToken<BillingManager>,
                BillingManager::class.java
            ),
            tag = null
        )
        return GooglePurchaseUseCase(
            billingManager =
            instance
        )
    }
}
