// The dimensions local under the name these callers use.
package app.ui.theme

val LocalDimensions get() = app.fonts.dimensionsLocal
