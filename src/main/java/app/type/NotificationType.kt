/*
 * Gives app.course.NotificationType a second name in app.type, as an alias rather than a new type.
 */
package app.type

typealias NotificationType = app.course.NotificationType
