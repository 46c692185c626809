package app.fonts

import androidx.compose.material.Typography

/**
 * The typographies DirectionalScaffold picks by theme. The app's own faces and styles are built by
 * AppFonts, which is not in the build yet; until it is, both are the material defaults.
 */
object AppTypography {
    val light = Typography()
    val dark = Typography()
}
