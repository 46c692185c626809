/*
 * Gives app.theme.AppTheme a name in this package; both names denote one type.
 */
package app.ui.common

typealias AppTheme = app.theme.AppTheme
