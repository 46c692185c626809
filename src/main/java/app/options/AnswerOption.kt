package app.options

/** An answer button of a challenge; its text is the answer given. */
typealias AnswerOption = app.answer.AnswerButtonModel
