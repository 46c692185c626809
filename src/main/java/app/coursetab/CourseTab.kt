package app.coursetab

import app.course.SectionKind

// Missing from the tree, written from app.content2.CourseViewModel (selectedTab): a course screen's tab is one of
// its sections, the first being the conversation (the start of the section chain).
typealias CourseTab = SectionKind

val DefaultCourseTab: CourseTab = SectionKind.CONVERSATION
