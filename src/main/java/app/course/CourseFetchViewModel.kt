package app.course

// The fetch_course manager under the name MultiCaseCoroutine kind 9 uses.
typealias CourseFetchViewModel = app.sync2.PrimarySettingHolder
