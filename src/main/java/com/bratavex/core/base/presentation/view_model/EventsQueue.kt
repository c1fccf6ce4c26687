/*
 * LiveData holding a FIFO queue of one-time events; offer appends and reassigns the queue to
 * notify observers, while merge forwards each new head into another queue.
 */
package com.bratavex.core.base.presentation.view_model

import androidx.lifecycle.MutableLiveData

import java.util.LinkedList
import java.util.Queue

class EventsQueue : MutableLiveData<Queue<Event>>() {
    fun offer(event: Event) {
        val queue = value ?: LinkedList()
        queue.add(event)
        value = queue
    }
}

fun EventsQueue.merge(eventsQueue: EventsQueue) {
    observeForever {
        if (it.isNotEmpty()) {
            eventsQueue.offer(it.remove())
        }
    }
}
