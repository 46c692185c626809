/*
 * Makes app.course.NotificationType usable from package notification under the same name.
 */
package notification

typealias NotificationType = app.course.NotificationType
