/*
 * Makes app.course.NotificationAction reachable as NotificationAction from package b8.
 */
package b8

typealias NotificationAction = app.course.NotificationAction
