package app.course

// The enums of app.course under the names callers import (wip-db's EntityNames.kt holds the first three too).
typealias CourseItemType = app.model.CourseItemType
typealias CourseState = LessonState
typealias GameType = ThemeOption
typealias SkillType = SectionKind
typealias CourseSection = course.CourseSection
typealias ProgressSection = SectionKind
