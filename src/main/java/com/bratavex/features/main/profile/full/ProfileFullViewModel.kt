/*
 * Keeps the profile for the full profile screen in a StateFlow. getProfileData collects the use
 * case's profile flow in viewModelScope and writes each emitted value into that state.
 */
package com.bratavex.features.main.profile.full

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.entities.ProfileModel
import com.bratavex.domain.usecase.profile.ProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileFullViewModel(
    private val profileUseCase: ProfileUseCase
) : BaseViewModel() {
    /**
     * Starts with a default ProfileModel, not null, so observers have a value before the first
     * emission.
     */
    internal val _profileState = MutableStateFlow<ProfileModel?>(ProfileModel())
    val profileState: StateFlow<ProfileModel?> = _profileState.asStateFlow()

    fun getProfileData() {
        viewModelScope.launch {
            profileUseCase.getProfile().collect {
                _profileState.value = it
            }
        }
    }
}
