package app.fonts

import androidx.compose.ui.graphics.Color

/**
 * The colours DirectionalScaffold builds its light, dark and variant schemes from. The tree keeps no
 * values for them; they are taken from ColorPalette: the brand purples, the amber accent, the light
 * page colour and the dark greys, white on the primary and on dark pages, dark text on light ones.
 */
object AppColors {
    val primary = Color(ColorPalette.blue.toULong())
    val primaryVariant = Color(ColorPalette.teal.toULong())
    val secondary = Color(ColorPalette.amber.toULong())
    val secondaryVariant = Color(ColorPalette.colorK.toULong())
    val surface = Color(ColorPalette.white.toULong())
    val error = Color(ColorPalette.colorO0.toULong())
    val onPrimary = Color(ColorPalette.white.toULong())
    val onSecondary = Color(ColorPalette.colorR.toULong())
    val onSurface = Color(ColorPalette.colorR.toULong())
    val darkSecondaryVariant = Color(ColorPalette.colorV.toULong())
    val darkBackground = Color(ColorPalette.colorR.toULong())
    val darkSurface = Color(ColorPalette.colorW.toULong())

    /** Every colour above, in declaration order. */
    val palette = listOf(primary, primaryVariant, secondary, secondaryVariant, surface, error, onPrimary, onSecondary, onSurface,
        darkSecondaryVariant, darkBackground, darkSurface)
}
