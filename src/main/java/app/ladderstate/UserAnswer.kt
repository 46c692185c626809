/*
 * Exposes the ladder cell answer enum under the ladderstate package.
 */
package app.ladderstate

typealias UserAnswer = app.ladder.UserAnswer
