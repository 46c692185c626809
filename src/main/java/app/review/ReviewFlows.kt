@file:Suppress("UNCHECKED_CAST")

package app.review

import kotlinx.coroutines.flow.Flow

/**
 * kotlinx combine of two flows for the Java combine steps (SuspendLambda classes that implement Function3 with the
 * continuation last, as ProgressSummaryFunction and AnimatedProgressSuspend), which Kotlin does not see as suspend
 * functions.
 */
internal fun combine(flow1: Flow<*>, flow2: Flow<*>, transform: Function3<*, *, *, *>): Flow<Any?> =
    kotlinx.coroutines.flow.combine(flow1, flow2, transform as suspend (Any?, Any?) -> Any?)
