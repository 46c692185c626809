package app.result

/** How a submitted challenge answer was judged (CORRECT, INCORRECT; NOT_ANSWERED before). */
typealias AnswerStatus = progress.AnswerState
