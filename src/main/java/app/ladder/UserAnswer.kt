package app.ladder

/** A snakes-and-ladders cell's answer, stored by name. */
enum class UserAnswer { QUESTION, CORRECT_ANSWER, INCORRECT_ANSWER, NO_ANSWER }
