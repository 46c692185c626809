/*
 * Lets code in the answer package use app.ladder.UserAnswer by this name; both names are the same
 * type.
 */
package answer

typealias UserAnswer = app.ladder.UserAnswer
