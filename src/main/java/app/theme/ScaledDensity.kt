// Bridges to Compose's Android density with a font-scale converter (androidx.compose.ui.unit.DensityWithConverter,
// FontScaleConverterFactory, LinearFontScaleConverter; the first and last are library-internal), as createDensity builds it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.theme

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

fun ScaledDensity(density: Float, fontScale: Float, converter: FontScaleConverter): Density =
    DensityWithConverter(density, fontScale, converter)

fun LinearFontScaleConverter(fontScale: Float): FontScaleConverter = androidx.compose.ui.unit.LinearFontScaleConverter(fontScale)
