// The app's colours under the names these callers use: the highlight (AppColors.highlight) and the secondary accent.
package app.ui.compose

val HighlightColor get() = app.fonts.AppColors.highlight

/** The secondary accent: AppColors' second action tint. */
val SecondaryAccentColor get() = app.fonts.AppColors.SecondActionTint
