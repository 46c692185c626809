/*
 * Makes app.lesson.ContentType reachable as ContentType from package b8.
 */
package b8

typealias ContentType = app.lesson.ContentType
