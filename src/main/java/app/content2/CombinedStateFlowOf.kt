package app.content2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** CombinedStateFlow for a typed two-flow transform (ArmanManager passes constructor references). */
fun <T1, T2, R> CombinedStateFlow(flow1: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> =
    combine(flow1, flow2, transform)
