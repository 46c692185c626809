/*
 * Names ThemeOption as GameType, the type that Game(type) puts in its game field.
 */
package app.entity

typealias GameType = app.course.ThemeOption
