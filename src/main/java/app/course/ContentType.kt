/*
 * Makes app.lesson.ContentType usable here under the same name, as one type.
 */
package app.course

typealias ContentType = app.lesson.ContentType
