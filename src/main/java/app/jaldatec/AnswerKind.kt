package app.jaldatec

/** Which answer count a statistic row shows (jaldatec ScreenLambda kinds 8 and 9). */
enum class AnswerKind { CORRECT, INCORRECT }
