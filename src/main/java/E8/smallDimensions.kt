// Joins E8.smallDimensions (R8's name for the small-screen preset) to DimensionPresets.standardDimensions.
package E8

val smallDimensions: app.lesson.state.Dimensions get() = app.lesson.state.DimensionPresets.standardDimensions
