// Bridge: the app's question/answer pair under its R8 name (G9.i_2(title, description); fields a, b).
package G9

typealias i_2 = app.quiz.actions.QuestionAnswer
