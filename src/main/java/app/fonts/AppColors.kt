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

    // The same colours under the names other versions of the screens read: accents and actions are
    // the primary and the amber accent, text the dark text colour, muted text half of it, tints
    // over a light surface the faint blue, the snackbar the dark surface.
    val accent = secondary
    val highlight = secondary
    val gray = Color(ColorPalette.gray.toULong())
    val textColor = onSurface
    val wordColor = onSurface
    val icon = onSurface
    val mutedText = Color(ColorPalette.colorU.toULong())
    val badgeText = onPrimary
    val cardBackground = surface
    val CardSurface = surface
    val CardFrontLight = surface
    val ContentBackground = surface
    val active = primary
    val inactive = gray
    val progress = primary
    val progressTrack = Color(ColorPalette.toneX.toULong())
    val HighlightTint = Color(ColorPalette.toneX.toULong())
    val ToggleOnTint = primary
    val ToggleOffTint = gray
    val FirstActionTint = primary
    val SecondActionTint = secondary
    val leftOptionColor = primary
    val rightOptionColor = secondary
    val buttonColor = primary
    val buttonColors = primary
    val snackbarBackground = darkSurface

    /** Distinct colours, one per found word in turn. */
    val wordColors = listOf(primary, Color(ColorPalette.green.toULong()), Color(ColorPalette.orange.toULong()),
        Color(ColorPalette.pink.toULong()), Color(ColorPalette.teal.toULong()), Color(ColorPalette.lime.toULong()))
}
