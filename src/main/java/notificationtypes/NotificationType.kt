/*
 * Makes app.course.NotificationType usable from package notificationtypes under the same name.
 */
package notificationtypes

typealias NotificationType = app.course.NotificationType
