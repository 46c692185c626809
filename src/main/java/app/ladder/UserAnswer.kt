package app.ladder

/** A snakes-and-ladders cell's answer, stored by name (the three EnumSwitchMaps maps). */
enum class UserAnswer { QUESTION, CORRECT_ANSWER, INCORRECT_ANSWER }
