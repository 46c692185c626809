/*
 * Gives app.lesson.ContentType a second name in app.type, as an alias rather than a new type.
 */
package app.type

typealias ContentType = app.lesson.ContentType
