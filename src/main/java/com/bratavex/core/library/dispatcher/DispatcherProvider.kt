/*
 * Supplies named coroutine dispatchers for main, IO, network, computation and database work.
 */
package com.bratavex.core.library.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
  val main: CoroutineDispatcher
  val io: CoroutineDispatcher
  val network: CoroutineDispatcher
  val computation: CoroutineDispatcher
  val database: CoroutineDispatcher
}
