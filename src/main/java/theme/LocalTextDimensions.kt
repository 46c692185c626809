// The text dimensions local under the name these callers use.
package theme

val LocalTextDimensions get() = app.fonts.textDimensionsLocal
