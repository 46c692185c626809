package app.quiz.ui2

/** What a quiz runs over; QuizModeBar picks its title by this order: a quiz, a course section, the Leitner box. */
enum class QuizMode { QUIZ, COURSE, LEITNER }
