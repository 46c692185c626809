/*
 * Names app.course.ThemeOption as GameType within the course package.
 */
package course

/**
 * No conversion is involved; both names denote one type.
 */
typealias GameType = app.course.ThemeOption
