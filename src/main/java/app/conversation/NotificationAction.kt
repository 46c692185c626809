/*
 * Lets this package use app.course.NotificationAction under the same short name.
 */
package app.conversation

typealias NotificationAction = app.course.NotificationAction
