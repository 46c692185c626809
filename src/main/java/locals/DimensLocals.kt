// The dimensions local (app.fonts.dimensionsLocal) under the holder name these callers use.
package locals

object DimensLocals {
    @JvmField val local = app.fonts.dimensionsLocal
    @JvmField val LocalDimens = app.fonts.dimensionsLocal
}
