/*
 * Stores a Boolean into the shared BooleanRef when caseIndex is 0 or 1; for any other caseIndex it
 * ORs the node's o field into that flag and returns its negation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.update

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref.BooleanRef
import x.f0_2
import x.o

class BooleanResultFunction(
    val resultHolder: BooleanRef,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any {
        when (caseIndex) {
            0 -> resultHolder.element = o as Boolean
            1 -> resultHolder.element = o as Boolean
            else -> {
                val item = o as TraversableNode
                // traversal goes on until a node has set the flag
                resultHolder.element = resultHolder.element || (item as f0_2).o
                return !resultHolder.element
            }
        }
        // Cases 0 and 1 return Unit, not a Boolean.
        return Unit
    }
}
