/*
 * Kodein module "Validation" that binds the mail, name and nickname validation use cases so
 * consumers can retrieve them from the DI container.
 */
package com.bratavex.di

import com.bratavex.features.main.utils.validation.ValidateMailUseCase
import com.bratavex.features.main.utils.validation.ValidateNameUseCase
import com.bratavex.features.main.utils.validation.ValidateNicknameUseCase

import org.kodein.di.DI
import org.kodein.di.bindProvider

@Suppress("RemoveExplicitTypeArguments")
val ValidationModule = DI.Module("Validation") {
    // bindProvider runs its lambda on every retrieval, so each request gets a fresh instance and
    // none is shared.
    bindProvider<ValidateMailUseCase> { ValidateMailUseCase() }
    bindProvider<ValidateNameUseCase> { ValidateNameUseCase() }
    bindProvider<ValidateNicknameUseCase> { ValidateNicknameUseCase() }
}
