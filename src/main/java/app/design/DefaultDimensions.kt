// The default dimensions (the standard preset) under the name these callers use.
package app.design

val DefaultDimensions: app.lesson.state.Dimensions get() = app.lesson.state.DimensionPresets.standardDimensions
