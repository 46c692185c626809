/*
 * Gives app.theme.AppTheme a second name in package style, beside AppStyle.
 */
package style

typealias AppTheme = app.theme.AppTheme
