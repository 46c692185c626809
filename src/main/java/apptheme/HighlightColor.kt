// The app's colours under the names these callers use: the highlight (AppColors.highlight).
package apptheme

val HighlightColor get() = app.fonts.AppColors.highlight
