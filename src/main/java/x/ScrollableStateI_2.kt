// Bridge: ScrollableState (app.purchase2.SuspendTask kind 10; a = scroll with a priority, the block's continuation last).
@file:JvmName("ScrollableStateI2")
package x

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import sc.startFrame

typealias I_2 = androidx.compose.foundation.gestures.ScrollableState

@Suppress("UNCHECKED_CAST")
fun I_2.a(priority: MutatePriority, block: Any?, continuation: Continuation<*>): Any? =
    startFrame(continuation) { scroll(priority, block as suspend ScrollScope.() -> Unit) }
