/*
 * This subclass's superType carries BillingManager, the lookup type for
 * GooglePurchaseUseCaseBinding.
 */
package com.bratavex.di

import com.bratavex.data.managers.BillingManager
import org.kodein.type.TypeReference

internal class GooglePurchaseUseCaseBillingManagerTypeReference : TypeReference<BillingManager>()
