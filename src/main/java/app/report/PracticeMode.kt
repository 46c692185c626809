package app.report

/** The listening/speaking filter of CourseProgressKt.filterBy under the name ListContentInvoker uses. */
typealias PracticeMode = app.sync2.FilterType
