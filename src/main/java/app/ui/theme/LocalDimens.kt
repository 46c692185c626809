// The dimensions local under the name the story challenge screen imports from here.
package app.ui.theme

val LocalDimens get() = app.fonts.dimensionsLocal
