// A message button's action (the enum app.course names ButtonAction) under the package ActionCoroutine kind 24 reads it from.
package app.notifications

typealias ButtonAction = app.course.ButtonAction
