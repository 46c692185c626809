// Bridge to kotlinx.coroutines.flow.collectLatest (h, as vc.n_2.h).
@file:JvmName("CollectLatestKt")
@file:Suppress("UNCHECKED_CAST")

package app.flow2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow

/**
 * Each new value cancels the action still running for the previous one; action must take T.
 */
suspend fun <T> Flow<T>.h(action: Function2<*, *, *>) = collectLatest(action as suspend (T) -> Unit)
