@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// R8's merged collector class: the ripple node's interaction collector (purchase2.SuspendTask kind 18 builds kind 10) and
// SharingStarted.Lazily's command collector (app.dictation.SuspendTask kind 12 builds it from (started, downstream)).
package Aa

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleNode
import app.work.privateFieldValue
import app.work.privateMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref

/** Kind 10: RippleNode.onAttach's collector (its private members by reflection). */
class o_2 private constructor(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    constructor(kind: Int, node: RippleNode, scope: CoroutineScope) : this(kind, node as Any?, scope as Any?)

    /** StartedLazily's command: the first subscription count above zero emits START to [downstream], once. */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(-1, started, downstream)

    override suspend fun emit(value: Any?) {
        if (kind == -1) {
            val started = first as Ref.BooleanRef
            if ((value as Int) > 0 && !started.element) {
                started.element = true
                @Suppress("UNCHECKED_CAST")
                (second as FlowCollector<Any?>).emit(SharingCommand.START)
            }
            return
        }
        val node = first as RippleNode
        val scope = second as CoroutineScope
        val cls = RippleNode::class.java
        if (value is PressInteraction) {
            if (node.privateFieldValue<Boolean>(cls, "hasValidSize")) privateMethod(cls, "handlePressInteraction").invoke(node, value)
            else node.privateFieldValue<MutableObjectList<PressInteraction>>(cls, "pendingInteractions").add(value)
        } else {
            privateMethod(cls, "updateStateLayer").invoke(node, value, scope)
        }
    }
}
