package app.result

/** Whether a submitted challenge answer is right. */
enum class AnswerResult { TRUE, FALSE }
