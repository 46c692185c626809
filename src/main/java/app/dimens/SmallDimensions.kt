// The dimension presets under the names these callers use.
package app.dimens

val SmallDimensions get() = app.lesson.state.SmallDimensions

val standardDimensions get() = app.lesson.state.DimensionPresets.standardDimensions

val defaultDimensions get() = app.lesson.state.DimensionPresets.standardDimensions
