// Joins E8.c_2 (R8's name for the app's DimensionPresets) to app.lesson.state.DimensionPresets: a is the small-screen preset.
package E8

import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions

object c_2 {
    @JvmField val a: Dimensions = DimensionPresets.standardDimensions
}
