/*
 * Makes app.course.NotificationType available in this package by its short name.
 */
package app.conversation

typealias NotificationType = app.course.NotificationType
