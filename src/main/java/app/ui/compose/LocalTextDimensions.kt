// The text dimensions local under the name these callers use.
package app.ui.compose

val LocalTextDimensions get() = app.fonts.textDimensionsLocal
