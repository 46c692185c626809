/*
 * Lets code in the dimens package name app.lesson.state.DimensionPresets as DimensionDefaults.
 */
package dimens

typealias DimensionDefaults = app.lesson.state.DimensionPresets
