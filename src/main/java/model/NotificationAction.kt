/*
 * Makes NotificationAction in package model app.course.NotificationAction itself, only under a
 * second name.
 */
package model

typealias NotificationAction = app.course.NotificationAction
