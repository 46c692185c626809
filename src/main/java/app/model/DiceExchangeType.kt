/*
 * Gives app.course.ThemeOption the name DiceExchangeType inside app.model, unchanged.
 */
package app.model

typealias DiceExchangeType = app.course.ThemeOption
