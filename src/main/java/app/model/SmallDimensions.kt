// The phone dimension preset under the name these callers use.
package app.model

val SmallDimensions get() = app.lesson.state.SmallDimensions
