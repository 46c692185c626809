/*
 * A getter, so each read returns app.lesson.state.SmallDimensions's current value.
 */
package dimens

val SmallDimensions get() = app.lesson.state.SmallDimensions
