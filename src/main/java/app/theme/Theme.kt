// Written from its one caller, app.media.TermItemContent (lowered): the theme's colours (packed Color values) and the
// title and subtitle styles of MaterialTheme, and the app's primary and secondary buttons (app.buttons).
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object Theme {
    class Colors(private val colors: androidx.compose.material.Colors) {
        fun background(): Long = colors.background.value.toLong()
        fun textPrimary(): Long = colors.onBackground.value.toLong()
    }

    class Typography(typography: androidx.compose.material.Typography) {
        val title: TextStyle = typography.h6
        val subtitle: TextStyle = typography.subtitle1
    }

    @JvmStatic fun colors(composer: Composer): Colors = Colors(AppTheme.colors(composer))

    @JvmStatic fun typography(composer: Composer): Typography = Typography(AppTheme.typography(composer))

    @JvmStatic fun PrimaryButton(text: String, modifier: Modifier, b1: Boolean, b2: Boolean, b3: Boolean, o: Any?, f1: Float, f2: Float,
                                 onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        app.buttons.PrimaryButton(text, modifier, b1, b2, b3, o, f1, f2, onClick, composer, changed, default)

    @JvmStatic fun SecondaryButton(text: String, modifier: Modifier, l: Long, b1: Boolean, b2: Boolean, f: Float,
                                   onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        app.buttons.SecondaryButton(text, modifier, l, b1, b2, f, onClick, composer, changed, default)
}

/** The share of the width a card's box takes (app.media.TermItemContent): the dimensions' fillMaxWidth. */
val app.lesson.state.Dimensions.widthFraction: Float get() = fillMaxWidth
