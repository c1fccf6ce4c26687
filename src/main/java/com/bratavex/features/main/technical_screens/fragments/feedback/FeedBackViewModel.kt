/*
 * Defines the contract the feedback sheet depends on: a read-only LiveData of send results and a
 * call that starts a send. FeedBackViewModelImpl supplies both.
 */
package com.bratavex.features.main.technical_screens.fragments.feedback

import androidx.lifecycle.LiveData
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.presentation.view_model.BaseViewModel
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse

abstract class FeedBackViewModel : BaseViewModel() {
    abstract val feedBack: LiveData<ApiCallResult<FeedbackResponse, FeedbackError>>
    abstract fun sendFeedback(feedbackRequest: FeedbackRequest)
}
