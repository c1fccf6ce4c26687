/*
 * Fragment that inflates DialogInternetConnectionLostBinding through BaseFragment and adds nothing
 * of its own beyond a view model reference.
 */
package com.bratavex.features.main.technical_screens.fragments

import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.DialogInternetConnectionLostBinding
import com.bratavex.features.main.technical_screens.TechnicalScreensViewModel
import org.kodein.di.android.x.viewmodel.viewModel

class InternetConnectionLostFragment : BaseFragment<DialogInternetConnectionLostBinding>(DialogInternetConnectionLostBinding::inflate) {

    /**
     * Kodein's viewModel delegate resolves the instance lazily, on first access.
     */
    private val viewModel: TechnicalScreensViewModel by viewModel()
}
