// The phone dimension preset under the name these callers use.
package dimensions

val smallDimensions get() = app.lesson.state.SmallDimensions
