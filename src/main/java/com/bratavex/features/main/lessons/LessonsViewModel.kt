/*
 * Holds the lessons screen's state as flows: a loading flag, the themes response and the freeze
 * price. getThemes and getShopCatalog each launch collection of their use case's flow in
 * viewModelScope. Only Success results change state and other results are ignored, so isLoading
 * stays true until a themes Success arrives.
 */
package com.bratavex.features.main.lessons

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.lessons.ThemesDataResponse
import com.bratavex.data.api.response.lessons.ThemesResponse
import com.bratavex.domain.usecase.lessons.GetThemesUseCase
import com.bratavex.domain.usecase.shop.GetShopCatalogUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * [ViewModel] for [LessonsFragment]. This ViewModel is responsible for
 * loading all the required data.
 */
class LessonsViewModel(
    private val getThemesUseCase: GetThemesUseCase,
    private val getShopCatalogUseCase: GetShopCatalogUseCase
) : BaseViewModel() {
    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Starts as a placeholder with zero counts and empty lists, so observers get a value before
     * the first Success.
     */
    private val _themes = MutableStateFlow(
        ThemesResponse(
            ThemesDataResponse(
                0,
                0,
                0,
                0,
                0,
                emptyList(),
                emptyList()
            )
        )
    )
    /**
     * This exposes the mutable flow itself, while isLoading and freezePrice are exposed as
     * read-only views.
     */
    val themes = _themes

    /**
     * Stays null until a shop catalog Success provides a price.
     */
    private val _freezePrice = MutableStateFlow<Int?>(null)
    val freezePrice = _freezePrice.asStateFlow()

    fun getThemes() {
        // Each call launches a new collector, so calling this twice runs two collections side by
        // side.
        viewModelScope.launch {
            getThemesUseCase().collect { response ->
                if (response is ResponseResult.Success) {
                    _themes.value = response.data
                    // Set to false only on success and never set back to true here.
                    _isLoading.value = false
                }
            }
        }
    }

    fun getShopCatalog() {
        viewModelScope.launch {
            getShopCatalogUseCase().collect { response ->
                if (response is ResponseResult.Success) {
                    _freezePrice.value = response.data.data.prices.priceForOneFreeze
                }
            }
        }
    }
}
