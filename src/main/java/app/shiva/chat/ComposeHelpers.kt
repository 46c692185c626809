// The lowered node and effect helpers its callers reach as statics: currentCompositeKeyHash (the composer's 64-bit
// composite key hash), updateNode (Updater.set: writes a node property on insertion or when the value changed) and
// launchedEffect (LaunchedEffect with two keys).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.shiva.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.ui.draw.alpha
import androidx.compose.material.LocalTypography
import androidx.compose.ui.text.TextStyle
import app.theme.withBodyFont
import app.theme.withTitleFont
import kotlinx.coroutines.CoroutineScope

object ComposeHelpers {
    @JvmStatic fun currentCompositeKeyHash(composer: Composer): Long = composer.compositeKeyHashCode

    @JvmStatic fun updateNode(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
    }

    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        val content: @Composable () -> Unit = {
            LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

// The text styles PreviewContentLambda shows its title and body in (lowered form; bit 1 of defaults leaves style unset):
// the title is material's h6 in the title font, the body body1 in the body font.
fun styledTitleText(style: TextStyle?, composer: Composer, defaults: Int): TextStyle =
    withTitleFont(if ((defaults and 1) != 0 || style == null) composer.consume(LocalTypography).h6 else style)

fun styledBodyText(style: TextStyle?, composer: Composer, defaults: Int): TextStyle =
    withBodyFont(if ((defaults and 1) != 0 || style == null) composer.consume(LocalTypography).body1 else style)

/** The modifier drawn at the given alpha (PagerLambda fades its labels by how far the page moved). */
fun withAlpha(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier =
    modifier.then(androidx.compose.ui.Modifier.alpha(alpha))

/** The given style in the title font (ContentLambda's large title). */
fun applyTitleLargeStyle(style: TextStyle, composer: Composer): TextStyle = withTitleFont(style)
