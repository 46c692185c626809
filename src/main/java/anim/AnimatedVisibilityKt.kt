// Bridge: androidx.compose.animation's ColumnScope.AnimatedVisibility (AnimatedVisibilityKt, which Kotlin cannot name) with
// a lowered content lambda, through androidx.compose.animation.b_2.
package anim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The object gives the lowered AnimatedVisibility entry point a name in the anim package that
 * callers can reach.
 */
object AnimatedVisibilityKt {
    /**
     * Each argument, including composer, changed and mask, goes to b_2.b unchanged, and its result
     * comes back as is; the default and change bits are read there, not here.
     */
    @JvmStatic fun AnimatedVisibility(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: ComposableLambda, composer: Composer, changed: Int, mask: Int
    ) = androidx.compose.animation.b_2.b(scope, visible, modifier, enter, exit, label, content, composer, changed, mask)
}
