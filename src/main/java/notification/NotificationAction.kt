/*
 * Makes app.course.NotificationAction usable from package notification under the same name.
 */
package notification

typealias NotificationAction = app.course.NotificationAction
