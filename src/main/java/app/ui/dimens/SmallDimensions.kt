// The phone dimension preset under the name these callers use.
package app.ui.dimens

val SmallDimensions get() = app.lesson.state.SmallDimensions
