/*
 * Gives the ladder package a local name for the course theme option type.
 */
package app.ladder

typealias GameType = app.course.ThemeOption
