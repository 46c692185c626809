// Bridge to kotlinx.coroutines.flow.FlowKt (c MutableStateFlow, s first, q firstOrNull, h collectLatest, i combine, u stateIn, n map).
@file:Suppress("UNCHECKED_CAST")

package vc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import sc.startFrame

object n_2 {
    /**
     * Flow.catchImpl (app.callbacks.FlowAdapter kind 8's retry): collects [flow] into [collector] and returns the
     * upstream's failure, null when it completed; a failure of the collector itself, or a cancellation, is rethrown.
     */
    suspend fun g(flow: Flow<*>, collector: kotlinx.coroutines.flow.FlowCollector<*>): Throwable? {
        var fromCollector: Throwable? = null
        try {
            (flow as Flow<Any?>).collect { value ->
                try {
                    (collector as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    fromCollector = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === fromCollector || e is kotlin.coroutines.cancellation.CancellationException) throw e
            return e
        }
        return null
    }

    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun s(flow: Flow<*>, cont: Continuation<*>): Any? = startFrame(cont) { flow.first() }

    @JvmStatic
    @JvmName("firstSuspend")
    suspend fun <T> s(flow: Flow<T>): T = flow.first()

    @JvmStatic
    fun q(flow: Flow<*>, cont: Continuation<*>): Any? = startFrame(cont) { flow.firstOrNull() }

    @JvmStatic
    @JvmName("firstOrNullSuspend")
    suspend fun <T> q(flow: Flow<T>): T? = flow.firstOrNull()

    @JvmStatic
    fun h(flow: Flow<*>, action: Function2<*, *, *>, cont: Continuation<*>): Any? =
        startFrame(cont) { (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) }

    @JvmStatic
    fun i(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Function4<*, *, *, *, *>): Flow<Any?> =
        combine(flow1, flow2, flow3, transform as suspend (Any?, Any?, Any?) -> Any?)

    @JvmStatic
    fun j(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, transform: Function5<*, *, *, *, *, *>): Flow<Any?> =
        combine(flow1, flow2, flow3, flow4, transform as suspend (Any?, Any?, Any?, Any?) -> Any?)

    @JvmStatic
    fun k(flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, flow5: Flow<*>, transform: Function6<*, *, *, *, *, *, *>): Flow<Any?> =
        combine(flow1, flow2, flow3, flow4, flow5, transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)

    @JvmStatic
    fun <T> u(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @JvmStatic
    fun <T, R> n(transform: (T) -> R, flow: Flow<T>): Flow<R> = flow.map { transform(it) }
}
