// The dimensions local (app.fonts.dimensionsLocal) under the name these callers use.
package dimens

object DimenLocals {
    @JvmField val localDimens = app.fonts.dimensionsLocal
}
