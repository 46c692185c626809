// Bridge: material's DropdownMenuContent (MenuKt, Kotlin-internal) under its R8 name a, lowered.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package W

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin

object M0_2 {
    /**
     * Renders material's internal DropdownMenuContent in the caller's composer, passing on only
     * the lowest bit of changed.
     */
    @JvmStatic fun a(
        expandedStates: MutableTransitionState<Boolean>, transformOriginState: MutableState<*>, scrollState: ScrollState,
        modifier: Modifier, content: Any, composer: Composer, changed: Int
    ) {
        // transformOriginState is cast unchecked to MutableState<TransformOrigin>. content must be
        // a ComposableLambda, else the cast throws; it is invoked with the menu's ColumnScope as
        // its first argument, the current composer and changed 0.
        val body: @Composable () -> Unit = {
            androidx.compose.material.DropdownMenuContent(
                expandedStates, transformOriginState as MutableState<TransformOrigin>, scrollState, modifier,
                { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
