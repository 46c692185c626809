package app.sync2

/** Which listening/speaking challenges CourseProgressKt.filterBy keeps (ProgressSummaryFunction). */
enum class FilterType { LISTENING, SPEAKING }
