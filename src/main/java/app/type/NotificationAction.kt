/*
 * Gives app.course.NotificationAction a second name in app.type, as an alias rather than a new
 * type.
 */
package app.type

typealias NotificationAction = app.course.NotificationAction
