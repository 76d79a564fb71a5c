/*
 * Names the dispatcher that view models launch repository work on; the default uses
 * Dispatchers.IO.
 */
package com.obnefen.feature.common.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
  val io: CoroutineDispatcher
}

object DefaultDispatcherProvider : DispatcherProvider {
  override val io = Dispatchers.IO
}
