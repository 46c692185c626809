/*
 * Exposes app.theme's AppTheme under this package by a type alias.
 */
package app.ui.theme

typealias AppTheme = app.theme.AppTheme
