// The default dimensions (the standard preset) under the name these callers use.
package theme

object DefaultDimensions {
    @JvmField val value: app.lesson.state.Dimensions = app.lesson.state.DimensionPresets.standardDimensions
}
