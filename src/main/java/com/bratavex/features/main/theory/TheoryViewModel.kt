/*
 * Holds one theme's theory content in a StateFlow that starts out as a response with two empty
 * strings. getTheory replaces that value with each successful result from GetTheoryUseCase, and
 * passTheory runs PassTheoryUseCase. Both launch on viewModelScope and are cancelled along with
 * the view model.
 */
package com.bratavex.features.main.theory

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.lessons.TheoryDataResponse
import com.bratavex.data.api.response.lessons.TheoryResponse
import com.bratavex.domain.usecase.lessons.GetTheoryUseCase
import com.bratavex.domain.usecase.lessons.PassTheoryUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TheoryViewModel(
    private val theoryUseCase: GetTheoryUseCase,
    private val passTheoryUseCase: PassTheoryUseCase
) : BaseViewModel() {
    /**
     * The empty fields give collectors a non-null value before the first load completes.
     */
    private val _theory = MutableStateFlow(
        TheoryResponse(
            TheoryDataResponse(
                "",
                ""
            )
        )
    )
    val theory: StateFlow<TheoryResponse> = _theory.asStateFlow()

    /**
     * Loads the theory of the given theme and publishes each successful result
     * */
    fun getTheory(themeId: Int) {
        viewModelScope.launch {
            // Each call starts a new collector, so if calls for different themes overlap, the last
            // successful emission is the one that stays published.
            theoryUseCase(themeId).collect { theoryData ->
                if (theoryData is ResponseResult.Success) {
                    _theory.value = theoryData.data
                }
            }
        }
    }

    /**
     * Tells the server that the theory of the given theme has been read
     */
    fun passTheory(themeId: Int) {
        viewModelScope.launch {
            // Collecting with an empty body is what runs the returned flow; every emitted result,
            // including failures, is discarded.
            passTheoryUseCase(themeId).collect {}
        }
    }
}
