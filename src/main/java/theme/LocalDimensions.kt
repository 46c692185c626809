package theme

/** The dimensions local (app.fonts.dimensionsLocal) under the name these callers use. */
val LocalDimensions get() = app.fonts.dimensionsLocal
