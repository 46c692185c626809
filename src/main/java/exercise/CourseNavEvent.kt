package exercise

/**
 * Missing from the tree, written from its caller (OpenExerciseCoroutine, which hands it to the word section's
 * navigator, NavActionHandler kind 11): the section's challenge exercises open, or their result once all are finished.
 */
enum class CourseNavEvent { OPEN_EXERCISE, OPEN_EXERCISE_RESULT }
