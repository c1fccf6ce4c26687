/*
 * Builds a FinalTestViewModel from the Kodein container when the object is called as a function.
 * Each constructor argument is looked up by its parameter type through DirectDI.
 */
package com.bratavex.di

import com.bratavex.features.main.final_test.FinalTestViewModel
import org.kodein.di.DirectDI
import org.kodein.di.instance

internal object FinalTestViewModelFactory :
    (DirectDI) -> FinalTestViewModel {
    /**
     * Both arguments are resolved at the moment of the call, so the bindings must already be
     * present in the container.
     */
    override fun invoke(bindProvider: DirectDI): FinalTestViewModel = FinalTestViewModel(
        nextQuestion = bindProvider.instance(),
        checkCurrentAnswer = bindProvider.instance(),
    )
}
