/*
 * Names app.course.ThemeOption as GameType for callers in the app.games package.
 */
package app.games

typealias GameType = app.course.ThemeOption
