/*
 * Immutable question and answer strings with value-based equals, hashCode and copy.
 */
package app.quiz.actions

data class QuestionAnswer(val question: String, val answer: String)
