// Bridges to androidx.compose.ui.semantics.SemanticsModifierKt.semantics (the block as the Function1 its callers hold).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

typealias SemanticsBlock = Function1<SemanticsPropertyReceiver, Unit>

/**
 * Lets callers holding an untyped Function1 hand it to modifier.semantics, with mergeDescendants
 * passed through unchanged.
 */
object Semantics {
    // properties must take a SemanticsPropertyReceiver; the cast is unchecked, so a mismatch
    // surfaces only when the block is invoked.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
