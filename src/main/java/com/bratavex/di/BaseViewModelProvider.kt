/*
 * Creates a fresh BaseViewModel on each call; the DirectDI argument goes unused because there are
 * no dependencies to resolve.
 */
package com.bratavex.di

import com.bratavex.core.base.presentation.view_model.BaseViewModel
import org.kodein.di.DirectDI

internal object BaseViewModelProvider : (DirectDI) -> BaseViewModel {
    override fun invoke(bindProvider: DirectDI): BaseViewModel {
        return BaseViewModel()
    }
}
