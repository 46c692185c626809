// The dimension presets under the names these callers use: small and regular are the standard preset, compact the compact one.
package dimens

import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions

object DefaultDimensions {
    @JvmField val Small: Dimensions = DimensionPresets.standardDimensions
    @JvmField val small: Dimensions = DimensionPresets.standardDimensions
    @JvmField val regular: Dimensions = DimensionPresets.standardDimensions
    @JvmField val compact: Dimensions = DimensionPresets.compactDimensions
}
