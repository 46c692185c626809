// Names AppHelpers' lowered composables read on library and theme types (their own package, so the file needs no import):
// the restart block of the scope endRestartGroup returns, Composer.changed for an Int, a dp count in pixels, the bold
// weight, TextStyle.copy in its $default form, the theme colours and base style, the view-model factory and text-style
// steps, and the two kinds of the merged lambda it builds with a kind only.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.support

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import Z0.a
import util.Conversions

/** What recomposition runs for the group (ScopeUpdateScope.updateScope); the block is a (Composer, Int) lambda. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<Nothing, Nothing, Any?>
    get() = throw UnsupportedOperationException("the restart block is only set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

fun Density.toPx(value: Int): Float = value.dp.toPx()

val FontWeight.Companion.strong: FontWeight get() = font.FontWeights.strong

/** TextStyle.copy$default as Z0.a takes it (mask bits as the library's copy). */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, textAlign: Int, textDirection: Int, lineHeight: Long,
    textIndent: TextIndent?, lineHeightStyle: LineHeightStyle?, mask: Int,
): TextStyle = a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow, textAlign, textDirection,
    lineHeight, textIndent, lineHeightStyle, mask)

/** The theme's text colour (app.theme's Colors.text). */
fun Colors.textColor(): Color = onSurface

/** A course's own colours are used on light themes (as the other course screens choose). */
fun Colors.isCourseStyled(): Boolean = isLight

fun Colors.backgroundColor(): Long = background.value.toLong()

/** The typography's base style, body1. */
val Typography.baseStyle: TextStyle get() = body1

/** The theme's text style as drawn (as n0.a's text-style steps, the style the caller built). */
@Suppress("UNUSED_PARAMETER")
fun Conversions.resolveTextStyle(style: TextStyle, composer: Composer): TextStyle = style

/** The owner's Hilt view-model factory (createHiltViewModelFactory), else the owner's default one, else lifecycle's. */
fun Conversions.viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
    n0.a.n(owner, composer) ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaults.DefaultViewModelFactory

/** The merged lambda's kinds built with a kind only: 8 the tooltip's dismiss (nothing captured, nothing to do), 23 a
 *  saveable int state starting at 0 (ScrollToLastChatEffect's scrolled index). */
fun ComposeLambda(kind: Int): () -> Any = when (kind) {
    23 -> { { mutableIntStateOf(0) } }
    else -> { { Unit } }
}
