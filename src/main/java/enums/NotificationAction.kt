/*
 * Lets enums code name app.course.NotificationAction as NotificationAction; they are the same
 * type.
 */
package enums

typealias NotificationAction = app.course.NotificationAction
