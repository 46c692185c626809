// Bridge to kotlinx.coroutines.flow.FlowKt (MutableStateFlow, stateIn, combine of three flows).
@file:Suppress("UNCHECKED_CAST")

package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

/**
 * Static entry points for Java-style callers of kotlinx.coroutines flow builders; the three
 * state-flow factories all build the same MutableStateFlow.
 */
object FlowUtils {
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    @JvmStatic
    fun <T> mutableStateFlowOf(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)

    /**
     * Sharing starts as started says; the state flow holds initialValue until the upstream first
     * emits.
     */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /**
     * The transform must be a suspending three-argument function, whose Function4 arity counts the
     * continuation; the result first emits once every flow has emitted.
     */
    @JvmStatic
    fun combine(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Function4<*, *, *, *, *>): Flow<Any?> =
        combine(flow1, flow2, flow3, transform as suspend (Any?, Any?, Any?) -> Any?)
}
