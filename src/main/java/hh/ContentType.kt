/*
 * Lets hh code use app.lesson.ContentType under the same short name.
 */
package hh

typealias ContentType = app.lesson.ContentType
