/*
 * Reads the saved navigation state as a nullable string and saves it from an ENavigateState.
 */
package com.bratavex.data.preferences

import com.bratavex.domain.enums.ENavigateState

interface NavigationPreferences {
    fun getNavigationState(): String?
    fun setNavigationState(type: ENavigateState)
}
