@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// The ripple node's interaction collector under its R8 name (purchase2.SuspendTask kind 18 builds kind 10).
package Aa

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleNode
import app.work.privateFieldValue
import app.work.privateMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Kind 10: RippleNode.onAttach's collector (its private members by reflection). */
class o_2(private val kind: Int, private val node: RippleNode, private val scope: CoroutineScope) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        val cls = RippleNode::class.java
        if (value is PressInteraction) {
            if (node.privateFieldValue<Boolean>(cls, "hasValidSize")) privateMethod(cls, "handlePressInteraction").invoke(node, value)
            else node.privateFieldValue<MutableObjectList<PressInteraction>>(cls, "pendingInteractions").add(value)
        } else {
            privateMethod(cls, "updateStateLayer").invoke(node, value, scope)
        }
    }
}
