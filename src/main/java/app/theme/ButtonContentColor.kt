package app.theme

/** The colour of a button's text and icon: the theme's on-primary colour. */
val ButtonContentColor get() = app.fonts.AppColors.onPrimary
