// Bridge to androidx.compose.ui.semantics.SemanticsModifierKt: a is Modifier.semantics(mergeDescendants, properties).
@file:Suppress("UNCHECKED_CAST")
package W0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    /**
     * properties takes an untyped argument, so the receiver is cast to it and its result is
     * dropped; mergeDescendants true folds child semantics into this node.
     */
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this as SemanticsPropertyReceiver) }
}
