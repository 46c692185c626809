package app.dimens

/** The window size class under the name these callers use. */
typealias ScreenSize = app.fonts.SizeClass
