/*
 * Implements the feedback view model by forwarding each request to FeedbackUseCase. Every result
 * the returned flow emits is posted into the LiveData that the sheet observes.
 */
package com.bratavex.features.main.technical_screens.fragments.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.data.api.request.feedback.FeedbackRequest
import com.bratavex.data.api.response.feedback.FeedbackError
import com.bratavex.data.api.response.feedback.FeedbackResponse
import com.bratavex.domain.usecase.FeedbackUseCase
import kotlinx.coroutines.flow.collectLatest

class FeedBackViewModelImpl(private val feedbackUseCase: FeedbackUseCase) : FeedBackViewModel() {

    private val _feedback = MutableLiveData<ApiCallResult<FeedbackResponse, FeedbackError>>()

    override val feedBack: LiveData<ApiCallResult<FeedbackResponse, FeedbackError>> = _feedback

    override fun sendFeedback(feedbackRequest: FeedbackRequest) {
        // Each call starts a new collection and does not cancel earlier ones, so results from
        // overlapping sends all land in the same LiveData.
        launchIOCall {
            feedbackUseCase.invoke(feedbackRequest).collectLatest {
                // postValue may be called off the main thread. Values posted in quick succession
                // can be merged, so observers see only the last one.
                _feedback.postValue(it)
            }
        }
    }
}
