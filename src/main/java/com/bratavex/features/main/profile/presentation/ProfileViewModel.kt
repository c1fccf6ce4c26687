/*
 * Declares nothing of its own; eventsQueue and the rest of its behaviour come from BaseViewModel.
 */
package com.bratavex.features.main.profile.presentation

import com.bratavex.core.base.presentation.view_model.BaseViewModel

class ProfileViewModel : BaseViewModel()
