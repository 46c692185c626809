/*
 * Exposes app.theme.AppTheme under this package by the same name.
 */
package app.ui6

/**
 * An alias, not a new type: values pass freely between both names.
 */
typealias AppTheme = app.theme.AppTheme
