/*
 * Puts main on Dispatchers.Main and sends network, computation and database work to
 * Dispatchers.IO.
 */
package com.bratavex.core.library.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatcherProviderImpl : DispatcherProvider {

  override val main: MainCoroutineDispatcher = Dispatchers.Main
  override val io: CoroutineDispatcher = Dispatchers.IO
  /**
   * Each of these getters reads io, so all three share the IO pool.
   */
  override val network: CoroutineDispatcher
    get() = io
  override val computation: CoroutineDispatcher
    get() = io
  override val database: CoroutineDispatcher
    get() = io
}
