// The dimensions local under the name these callers use.
package app.ui.compose

val LocalDimensions get() = app.fonts.dimensionsLocal
