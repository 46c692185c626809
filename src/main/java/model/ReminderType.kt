package model

/** What a course reminder points at (CourseReminderWorker): continuing a course, or its quiz. */
enum class ReminderType { COURSE, QUIZ }
