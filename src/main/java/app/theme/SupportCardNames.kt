// Written from their one caller, app.coroutine4.SupportCard: the dimensions local it reads and the colour of a
// description on a light theme (the palette's gray, a packed Color).
package app.theme

val locals = app.fonts.dimensionsLocal

val subtitleColor: Long get() = app.fonts.ColorPalette.gray
