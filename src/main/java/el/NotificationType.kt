/*
 * Lets code in package el name app.course.NotificationType as NotificationType.
 */
package el

typealias NotificationType = app.course.NotificationType
