/*
 * Holds the profile shown on the edit screen. init collects the profile use case into
 * profileState, and updateProfileData sends a ProfileRequest through the edit use case, writing
 * each emitted model into the same state. Because both paths write to _profileState, whichever
 * emits last decides what observers see.
 */
package com.bratavex.features.main.profile.edit

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.profile.ProfileRequest
import com.bratavex.data.entities.ProfileModel
import com.bratavex.domain.usecase.profile.EditProfileUseCase
import com.bratavex.domain.usecase.profile.ProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditProfileViewModel(
    private val profileUseCase: ProfileUseCase,
    private val editProfileUseCase: EditProfileUseCase,
) : BaseViewModel() {


    /**
     * Starts with a default ProfileModel() instead of null, so observers have a model before
     * loading ends. The nullable type still lets either use case publish null.
     */
    private val _profileState = MutableStateFlow<ProfileModel?>(ProfileModel())
    val profileState: StateFlow<ProfileModel?> = _profileState.asStateFlow()

    init {
        // Load the current profile as soon as the view model is created
        viewModelScope.launch {
            // Collection lasts as long as the flow keeps emitting, or until viewModelScope is
            // cancelled.
            profileUseCase.getProfile().collect {
                _profileState.value = it
            }
        }
    }

    /**
     * Suspends until the edit flow completes.
     */
    suspend fun updateProfileData(name: String, birthday: String, avatar: String) {
        // The arguments are positional, so their order must match ProfileRequest's constructor.
        val profileRequest = ProfileRequest(
            name,
            birthday,
            avatar
        )
        editProfileUseCase.invoke(profileRequest).collectLatest {
            _profileState.value = it
        }
    }
}
