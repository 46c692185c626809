package database

/** The unsynced course rows SyncCourseProgressWorker uploads (MedalCourseDao.getUnsyncedCoursesWithLesson). */
typealias CourseWithLesson = app.course.Course
