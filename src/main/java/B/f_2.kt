// Bridges to androidx.compose.foundation.layout SpacerKt (Spacer) and BoxWithConstraintsKt (BoxWithConstraints). Also k: navigationBarsPadding.
package B

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object f_2 {
    /** The navigation-bar insets padding a trailing list spacer or a bottom box takes. */
    @JvmStatic fun k(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic fun d(composer: Composer, modifier: Modifier) {
        app.screen.lowered(composer, 0) { Spacer(modifier) }
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): mask bit 1 leaves the modifier, bit 2 the alignment at their defaults. */
    @JvmStatic fun a(
        modifier: Modifier?, contentAlignment: Alignment?, content: @Composable BoxWithConstraintsScope.() -> Unit,
        composer: Composer, changed: Int, mask: Int
    ) {
        app.screen.lowered(composer, changed and 1) {
            BoxWithConstraints(
                if (mask and 1 != 0) Modifier else modifier!!,
                if (mask and 2 != 0) Alignment.TopStart else contentAlignment!!,
                content = content
            )
        }
    }

    /** The same with the content as a ComposableLambda (k0.h.d), as app.chat2.ChatScreenContent2 hands it. */
    @JvmStatic fun a(
        modifier: Modifier?, contentAlignment: Alignment?, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, mask: Int
    ) {
        // Invoked, not cast: Kotlin checks a cast to a function type by the lambda's first FunctionN (2 here).
        val body: @Composable BoxWithConstraintsScope.() -> Unit = { content.invoke(this, currentComposer, 0) }
        a(modifier, contentAlignment, body, composer, changed, mask)
    }

    /** A column of [content] (the k0.h.d lambda of its ColumnScope) with the given arrangement; the other arguments the tree gives no meaning to. */
    @JvmStatic fun c(modifier: Modifier, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
                     horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, x: Any?, a: Int, b: Int,
                     content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        app.screen.lowered(composer, 0) {
            androidx.compose.foundation.layout.Column(modifier, verticalArrangement) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
