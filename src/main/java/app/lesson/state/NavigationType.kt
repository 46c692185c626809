package app.lesson.state

/** Where a course-section click leads (NavigationCallback kind 1): the section's lesson, its challenges, or the challenges' result. */
enum class NavigationType { LESSON, CHALLENGE, CHALLENGE_RESULT }
