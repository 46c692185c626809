package app.content

/** The kind of an entry of the course history (CourseHistory). */
enum class EntryType { COURSE }
