package app.ui.compose2

// The screen size class under the name the dimension fallbacks (ui6.ScreenContentLambda) use.
typealias ScreenSize = app.fonts.SizeClass
