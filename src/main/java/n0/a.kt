// Bridges for the merged class n0.a: foundation's Image (d), hilt-navigation-compose's createHiltViewModelFactory (n) and the
// app's text-style helpers (B, C, g, i, j, s, u, v, A).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package n0

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The text-style helpers take a style the caller built from the theme typography and return the style to draw;
 * their bodies are in no file of the tree, so each gives the style as the caller built it (the material typography
 * AppTypography serves). A turns a dimension in dp into a text size in sp with the current density.
 */
object a {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /** Image(painter, contentDescription, modifier, alignment 3, contentScale 4, alpha 5, colorFilter 6). */
    @JvmStatic fun d(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alpha: Float, colorFilter: Any?,
        composer: Composer, changed: Int, mask: Int
    ) {
        val content: @Composable () -> Unit = {
            Image(
                painter, contentDescription, if (given(mask, 2)) modifier!! else Modifier,
                alpha = if (given(mask, 5)) alpha else 1f,
                colorFilter = if (given(mask, 6)) colorFilter as androidx.compose.ui.graphics.ColorFilter? else null
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @JvmStatic fun B(style: TextStyle, composer: Composer? = null): TextStyle = style
    @JvmStatic fun C(style: TextStyle, composer: Composer? = null): TextStyle = style
    @JvmStatic fun g(style: TextStyle, composer: Composer? = null): TextStyle = style
    @JvmStatic fun i(style: TextStyle, composer: Composer? = null): TextStyle = style
    @JvmStatic fun j(style: TextStyle, composer: Composer? = null): TextStyle = style
    @JvmStatic fun s(style: TextStyle, composer: Composer? = null): TextStyle = style
    @JvmStatic fun u(style: TextStyle, composer: Composer? = null): TextStyle = style
    @JvmStatic fun v(style: TextStyle, composer: Composer? = null): TextStyle = style

    /** The Hilt view-model factory of the owner (HiltViewModelKt.createHiltViewModelFactory). */
    @JvmStatic fun n(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer): androidx.lifecycle.ViewModelProvider.Factory? {
        val content: @Composable () -> androidx.lifecycle.ViewModelProvider.Factory? =
            { androidx.hilt.navigation.compose.createHiltViewModelFactory(owner) }
        return (content as (Composer, Int) -> androidx.lifecycle.ViewModelProvider.Factory?)(composer, 0)
    }

    /** [size] (dp) as sp at the current density, in source form. */
    @Composable @JvmStatic fun A(size: Float): androidx.compose.ui.unit.TextUnit =
        with(LocalDensity.current) { Dp(size).toSp() }

    @JvmStatic fun A(size: Float, composer: Composer): Long =
        with(composer.consume(LocalDensity)) { Dp(size).toSp().packedValue }
}
