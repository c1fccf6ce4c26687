/*
 * Declares a fragment that adds no behaviour of its own and only passes BaseFragment the inflate
 * function of its view binding.
 */
package com.bratavex.features.main.technical_screens.fragments.feedback.thank

import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentThanksForFeedbackBinding

class ThanksForFeedbackFragment : BaseFragment<FragmentThanksForFeedbackBinding>(FragmentThanksForFeedbackBinding::inflate)
