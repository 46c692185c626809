package app.comments.ui

typealias AppDimens = app.fonts.AppDimensions
