// app.callbacks.TextComposables reads the current dimensions (dimensions(composer)) under this name: app.theme.AppTheme.
package app.fonts

typealias DimensionAccess = app.theme.AppTheme
