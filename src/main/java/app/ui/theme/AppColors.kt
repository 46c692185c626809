package app.ui.theme

/** The app's colours under the package these callers name. */
typealias AppColors = app.fonts.AppColors
