// Bridge: the flow app.purchase2.SuspendTask kind 4 collects (c = collect, the block's continuation last).
package app.flow2

import kotlin.coroutines.Continuation
import sc.startFrame

typealias X_2 = kotlinx.coroutines.flow.Flow<Any?>

fun X_2.c(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    startFrame(continuation) { collect(collector) }
