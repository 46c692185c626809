// Bridges to androidx.compose.animation.AnimatedVisibilityKt (ColumnScope/RowScope.AnimatedVisibility(visible), AnimatedVisibility(visibleState)).
package androidx.compose.animation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Mask bits as in the library signature (visible 0, modifier 1, enter 2, exit 3, label 4): a set bit leaves the
 * library default. b is the ColumnScope overload and c the RowScope one; each also takes the other scope, as the
 * callers hand either, and the scope's type picks the library function.
 */
object b_2 {
    @JvmStatic fun b(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) {
        val body: @Composable () -> Unit = {
            with(scope) {
                AnimatedVisibility(
                    visible,
                    if (mask and 2 != 0) Modifier else modifier!!,
                    if (mask and 4 != 0) fadeIn() + expandVertically() else enter!!,
                    if (mask and 8 != 0) fadeOut() + shrinkVertically() else exit!!,
                    if (mask and 16 != 0) "AnimatedVisibility" else label!!,
                    content
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The ColumnScope overload with the content as a lowered caller makes it (k0.h.d's ComposableLambda). */
    @JvmName("bLambda") @JvmStatic fun b(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, mask: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        // Invoked, not cast: Kotlin checks a cast to a function type by the lambda's first FunctionN (2 here).
        b(scope, visible, modifier, enter, exit, label, { content.invoke(this, currentComposer, 0) }, composer, changed, mask)
    }

    @JvmStatic fun b(
        scope: RowScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) = c(scope, visible, modifier, enter, exit, label, content, composer, changed, mask)

    @JvmStatic fun c(
        scope: RowScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) {
        val body: @Composable () -> Unit = {
            with(scope) {
                AnimatedVisibility(
                    visible,
                    if (mask and 2 != 0) Modifier else modifier!!,
                    if (mask and 4 != 0) fadeIn() + expandHorizontally() else enter!!,
                    if (mask and 8 != 0) fadeOut() + shrinkHorizontally() else exit!!,
                    if (mask and 16 != 0) "AnimatedVisibility" else label!!,
                    content
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The RowScope overload with the content as a lowered caller makes it (k0.c_2's ComposableLambda). */
    @JvmName("cLambda") @JvmStatic fun c(
        scope: RowScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, mask: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        c(scope, visible, modifier, enter, exit, label, { content.invoke(this, currentComposer, 0) }, composer, changed, mask)
    }

    @JvmStatic fun c(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) = b(scope, visible, modifier, enter, exit, label, content, composer, changed, mask)

    @JvmStatic fun d(
        visibleState: MutableTransitionState<Boolean>, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visibleState,
                if (mask and 2 != 0) Modifier else modifier!!,
                if (mask and 4 != 0) fadeIn() + expandIn() else enter!!,
                if (mask and 8 != 0) fadeOut() + shrinkOut() else exit!!,
                if (mask and 16 != 0) "AnimatedVisibility" else label!!,
                content
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** AnimatedVisibility(visible) outside a Row or Column (same mask bits; the library's defaults fade and expand/shrink in and out). */
    @JvmStatic fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: @Composable AnimatedVisibilityScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible,
                if (mask and 2 != 0) Modifier else modifier!!,
                if (mask and 4 != 0) fadeIn() + expandIn() else enter!!,
                if (mask and 8 != 0) fadeOut() + shrinkOut() else exit!!,
                if (mask and 16 != 0) "AnimatedVisibility" else label!!,
                content
            )
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
