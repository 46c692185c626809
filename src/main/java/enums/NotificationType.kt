/*
 * Lets enums code name app.course.NotificationType as NotificationType; they are the same type.
 */
package enums

typealias NotificationType = app.course.NotificationType
