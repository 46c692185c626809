// Written from its one caller, app.media.TermItemContent (lowered): the theme's colours (packed Color values) and the
// title and subtitle styles of MaterialTheme, and the app's primary and secondary buttons (app.buttons).
package app.theme

import androidx.compose.runtime.Composer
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

    /** The app's buttons (app.buttons, through FlowUtils), lowered. */
    val PrimaryButton = app.provider.FlowUtils::primaryButton
    val SecondaryButton = app.provider.FlowUtils::secondaryButton
}

/** The share of the width a card's box takes (app.media.TermItemContent): the dimensions' fillMaxWidth. */
val app.lesson.state.Dimensions.widthFraction: Float get() = fillMaxWidth
