// Bridge to kotlinx.coroutines.flow.Flow.collect with a suspend action (collectWith).
@file:JvmName("CollectWithKt")
@file:Suppress("UNCHECKED_CAST")

package app.flow2

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectWith(action: Function2<*, *, *>) {
    val block = action as suspend (T) -> Unit
    collect { block(it) }
}
