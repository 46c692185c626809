// The text colours the Arman level sheet (LevelTilesKt) reads as ColorPalette.textPrimary; ColorPalette itself holds
// packed longs, so the Color is made here from its on-surface entry (colorR, as AppColors.onSurface).
package app.ui

import androidx.compose.ui.graphics.Color
import app.fonts.ColorPalette as PackedPalette

object LevelTextColors {
    /** The main text colour. */
    val textPrimary: Color = Color(PackedPalette.colorR.toULong())
}
