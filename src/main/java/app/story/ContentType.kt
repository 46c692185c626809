/*
 * Lets app.story code use app.lesson.ContentType under the name ContentType, without importing it.
 */
package app.story

typealias ContentType = app.lesson.ContentType
