package exercise

import vocabulary.WordMenuOption

/**
 * Where the word section's exercise button leads (exercise.OpenExerciseCoroutine hands it to NavActionHandler kind 11,
 * which takes the word menu's options): with every word challenge finished, the result (the learnt words' list);
 * otherwise the exercise (the vocabulary review).
 */
object CourseNavEvent {
    val OPEN_EXERCISE_RESULT = WordMenuOption.LIST
    val OPEN_EXERCISE = WordMenuOption.REVIEW
}
