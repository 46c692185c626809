/*
 * Makes app.course.ThemeOption usable as GameType inside the game model package.
 */
package app.game.model

typealias GameType = app.course.ThemeOption
