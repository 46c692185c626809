// The lock state a course click opens the dashboard dialog with (dashboard_dialog/{dialog}/..., read back by popups.DialogContent
// kind 4); the tree names only this value.
package app.course.click

enum class CourseLockState { READ_NOT_LOCKED_COURSE }
