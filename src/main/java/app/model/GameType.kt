/*
 * Gives app.course.ThemeOption a second app.model name, GameType, beside DiceExchangeType.
 */
package app.model

typealias GameType = app.course.ThemeOption
