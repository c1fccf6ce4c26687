/*
 * Builds a SplashViewModel from its single dependency, a SharedManager resolved untagged from the
 * DI container.
 */
package com.bratavex.di

import com.bratavex.data.preferences.SharedManager
import com.bratavex.features.main.intro.SplashViewModel
import org.kodein.di.DirectDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Covers the unchecked cast of the token to a JVMTypeToken of SharedManager.
 */
@Suppress("UNCHECKED_CAST")
internal object SplashViewModelProvider : (DirectDI) -> SplashViewModel {
    /**
     * This token has the same type argument as TaskSharedManagerTypeReference, so both resolve the
     * same SharedManager binding.
     */
    override fun invoke(direct: DirectDI) = SplashViewModel(
        direct.directDI.Instance(GenericJVMTypeTokenDelegate(typeToken(SplashSharedManagerTypeReference().superType) as JVMTypeToken<SharedManager>, SharedManager::class.java), null)
    )
}
