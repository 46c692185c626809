// CourseClickAction's target under the name that file uses: dashboard.CourseClickTarget (sections or quiz).
package app.course.click

typealias ClickType = dashboard.CourseClickTarget
