// Bridge to kotlinx.coroutines.flow.first (firstValue).
@file:JvmName("FirstValueKt")

package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Returns the flow's first value; an empty flow throws NoSuchElementException.
 */
suspend fun <T> Flow<T>.firstValue(): T = first()
