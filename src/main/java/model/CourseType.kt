package model

/** The type of a course; [value] is the text stored in the database. */
enum class CourseType {
    UNDEFINED, COURSE, TEST, UNKNOWN;

    val value: String get() = name.lowercase()
}
