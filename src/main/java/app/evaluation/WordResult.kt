package app.evaluation

/** The outcome of a dictation word once its challenge is answered: the entries DalteNo names. */
enum class WordResult { CORRECT, WRONG }
