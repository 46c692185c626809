// Written from its one caller, app.ui.DialogContentLambda: the text colour (app.fonts.AppColors.textColor).
package app.colors

object Palette {
    val textColor = app.fonts.AppColors.textColor
}
