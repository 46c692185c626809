// The text dimensions local under the name SpacerItem consumes it by (app.ui.compose).
package app.ui.compose

val textDimensionsLocal get() = app.fonts.textDimensionsLocal
