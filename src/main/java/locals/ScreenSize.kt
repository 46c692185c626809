package locals

typealias ScreenSize = app.fonts.SizeClass
