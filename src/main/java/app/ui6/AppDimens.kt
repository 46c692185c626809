package app.ui6

typealias AppDimens = app.fonts.AppDimensions
