package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import app.typography.TextSizes

/** The text sizes in force; none provided: the readers take TextSizePresets.default. */
val LocalTextSizes = staticCompositionLocalOf<TextSizes?> { null }
