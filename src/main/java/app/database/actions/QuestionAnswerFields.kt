// Bridge: the R8 field names this package reads on app.quiz.actions.QuestionAnswer (G9.i_2).
package app.database.actions

import app.quiz.actions.QuestionAnswer

val QuestionAnswer.a: String get() = question
val QuestionAnswer.b: String get() = answer
