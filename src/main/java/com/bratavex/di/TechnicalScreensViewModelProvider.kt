/*
 * Gives Kodein a DirectDI factory for TechnicalScreensViewModel, which takes no arguments, so the
 * container is never used.
 */
package com.bratavex.di

import org.kodein.di.DirectDI

internal object TechnicalScreensViewModelProvider : (DirectDI) -> com.bratavex.features.main.technical_screens.TechnicalScreensViewModel {
    override fun invoke(di: DirectDI): com.bratavex.features.main.technical_screens.TechnicalScreensViewModel =
        com.bratavex.features.main.technical_screens.TechnicalScreensViewModel(
    )
}
