/*
 * Holds the profile settings screen state. Each setting is read once from SettingsManager into its
 * own StateFlow when the view model is built. Each setup method writes the new value to
 * SettingsManager first and then publishes it on the matching flow, so the stored and shown values
 * stay in step. Profile deletion runs the use case in viewModelScope and exposes only successful
 * responses through deleteProfile.
 */
package com.bratavex.features.main.profile.settings.domain

import androidx.lifecycle.viewModelScope
import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.core.base.data.network.data
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.response.profile.DeleteProfileResponse
import com.bratavex.data.preferences.SettingsManager
import com.bratavex.domain.usecase.profile.DeleteProfileUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProfileSettingsViewModel(
    private val settingsManager: SettingsManager,
    private val deleteProfileUseCase: DeleteProfileUseCase,
) : BaseViewModel() {
    /**
     * These flows change only through the setup methods below. They show SettingsManager as read
     * at construction, plus changes made through this view model.
     */
    private val _notificationEnabled = MutableStateFlow(settingsManager.isNotificationEnabled)
    private val _notificationTime = MutableStateFlow(settingsManager.notificationTime)
    private val _localeCode = MutableStateFlow(settingsManager.localeCode)
    private val _dailyGoal = MutableStateFlow(settingsManager.dailyGoal)

    private val _deleteProfile = MutableStateFlow<DeleteProfileResponse?>(null)
    /**
     * The null start value is filtered out, so collectors get nothing until a deletion succeeds.
     */
    val deleteProfile: Flow<DeleteProfileResponse> = _deleteProfile.asStateFlow().filterNotNull()

    val notificationEnabled: StateFlow<Boolean> get() = _notificationEnabled
    val notificationTime: StateFlow<String> get() = _notificationTime
    val localeCode: StateFlow<String> get() = _localeCode
    val dailyGoal: StateFlow<Int> get() = _dailyGoal

    private val _isLanguageChanged = MutableStateFlow(false)
    val isLanguageChanged = _isLanguageChanged.asStateFlow()

    fun setupNotificationEnabled(isNotificationEnabled: Boolean) {
        settingsManager.isNotificationEnabled = isNotificationEnabled
        _notificationEnabled.value = isNotificationEnabled
    }

    fun setupNotificationTime(notificationTime: String) {
        settingsManager.notificationTime = notificationTime
        _notificationTime.value = notificationTime
    }

    fun setupLocaleCode(localeCode: String) {
        // The comparison must run before the write on the next line, because afterwards the stored
        // code would always equal the argument.
        _isLanguageChanged.value = settingsManager.localeCode != localeCode
        settingsManager.localeCode = localeCode
        _localeCode.value = localeCode
        _isLanguageChanged.value = false
    }

    fun setupDailyGoal(minutesPerDay: Int) {
        settingsManager.dailyGoal = minutesPerDay
        _dailyGoal.value = minutesPerDay
    }

    fun deleteProfile() {
        viewModelScope.launch {
            // Each emitted result is checked. Only Success stores its data; any other result
            // leaves deleteProfile unchanged.
            deleteProfileUseCase().collectLatest {
                when (it) {
                    is ResponseResult.Success -> {
                        _deleteProfile.value = it.data()
                    }
                    else -> {}
                }
            }
        }
    }
}
