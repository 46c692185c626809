// The dimensions local under the name these callers import.
package app.layout

val LocalDimensions get() = app.fonts.dimensionsLocal
