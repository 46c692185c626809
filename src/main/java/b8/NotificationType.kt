/*
 * Makes app.course.NotificationType reachable as NotificationType from package b8.
 */
package b8

typealias NotificationType = app.course.NotificationType
