/*
 * Builds a LessonsViewModel that depends on lesson themes and on the shop catalog, resolving both
 * by type.
 */
package com.bratavex.di

import com.bratavex.domain.usecase.lessons.GetThemesUseCase
import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import com.bratavex.features.main.lessons.LessonsViewModel
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object LessonsViewModelProvider : (DirectDI) -> LessonsViewModel {
    override fun invoke(bindProvider: DirectDI): LessonsViewModel {
        // GetShopCatalogUseCase comes from the shop package, so this screen needs the shop
        // bindings registered too.
        return LessonsViewModel(
            getThemesUseCase = bindProvider.instance<GetThemesUseCase>(),
            getShopCatalogUseCase = bindProvider.instance<GetShopCatalogUseCase>()
        )
    }
}
