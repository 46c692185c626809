// The dimensions local and the window size class under the names these callers import.
package app.layout

val LocalDimensions get() = app.fonts.dimensionsLocal

typealias ScreenSize = app.fonts.SizeClass
