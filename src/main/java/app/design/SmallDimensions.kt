// The phone dimension preset under the name these callers use.
package app.design

val SmallDimensions get() = app.lesson.state.SmallDimensions
