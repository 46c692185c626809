// The phone dimension preset under the name these callers use.
package model

val smallDimensions get() = app.lesson.state.SmallDimensions
