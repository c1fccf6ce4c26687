/*
 * Result of a load for a view: failure, data, or nothing.
 */
package com.bratavex.core.base.presentation.viewState

sealed class State<out T> {
    object Error : State<Nothing>()
    data class Content<out T>(val data: T) : State<T>()
    object Empty : State<Nothing>()
}
