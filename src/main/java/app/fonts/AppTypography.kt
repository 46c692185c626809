package app.fonts

import androidx.compose.material.Typography

/**
 * The typographies DirectionalScaffold picks by theme: AppFonts' faces and styles (the tree gives both themes the same one).
 */
object AppTypography {
    val light: Typography = AppFonts.typography.material
    val dark: Typography = AppFonts.defaultTypography.material
}
