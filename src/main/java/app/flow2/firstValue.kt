// Bridge to kotlinx.coroutines.flow.first (firstValue).
@file:JvmName("FirstValueKt")

package app.flow2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow

/**
 * Same as Flow.first: waits for the first emission; an empty flow throws NoSuchElementException.
 */
suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
