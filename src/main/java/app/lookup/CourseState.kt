package app.lookup

/** Where a dictionary lookup stands: still loading, or its result stored. */
enum class CourseState { LOADING, DONE }
