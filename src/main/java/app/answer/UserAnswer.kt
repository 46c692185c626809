/*
 * Gives the ladder's UserAnswer a name in this package.
 */
package app.answer

typealias UserAnswer = app.ladder.UserAnswer
