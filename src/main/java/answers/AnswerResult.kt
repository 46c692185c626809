/*
 * Lets code in the answers package use app.result.AnswerResult by this name; both names are the
 * same type.
 */
package answers

typealias AnswerResult = app.result.AnswerResult
