// The dimensions local under the name these callers use.
package apptheme

val LocalDimensions get() = app.fonts.dimensionsLocal
