// The dimensions local (app.fonts.dimensionsLocal) under the name these callers use.
package dimens

object DimenLocals {
    @JvmField val localDimens = app.fonts.dimensionsLocal
}

/** The same local under the name app.ui6.SemanticsLambda reads. */
object DimensionLocals {
    @JvmField val LOCAL_DIMENSIONS = app.fonts.dimensionsLocal
}
