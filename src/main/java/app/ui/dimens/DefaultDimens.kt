// The default dimensions under the name these callers use (their fallback when no dimensions are provided): the
// standard preset.
package app.ui.dimens

import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions

val DefaultDimens: Dimensions get() = DimensionPresets.standardDimensions
