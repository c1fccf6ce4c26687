/*
 * Adds no members to BaseViewModel; InternetConnectionLostFragment obtains an instance of it
 * through Kodein.
 */
package com.bratavex.features.main.technical_screens

import com.bratavex.core.base.presentation.view_model.BaseViewModel

class TechnicalScreensViewModel: BaseViewModel() {
}
