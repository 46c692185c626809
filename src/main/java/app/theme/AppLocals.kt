// The dimensions local under the name app.ui.DialogContentLambda reads it by.
package app.theme

object AppLocals {
    val LocalDimensions = app.fonts.dimensionsLocal
}
