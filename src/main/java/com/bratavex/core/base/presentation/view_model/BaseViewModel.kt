package com.bratavex.core.base.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratavex.domain.entity.error.ErrorEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * One-time events for the screen; fragments drain it with observeEvents.
     */
    val eventsQueue = EventsQueue()

    /**
     * Runs block on the IO dispatcher in viewModelScope, so LiveData must be updated with postValue
     * there.
     */
    protected fun launchIOCall(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    /**
     * Queues the localized text of error as an ErrorMessageEvent; call it on the main thread.
     */
    protected fun offerBaseError(error: ErrorEntity) {
        eventsQueue.offer(ErrorMessageEvent(BaseErrorLocalizer.localize(error)))
    }
}
