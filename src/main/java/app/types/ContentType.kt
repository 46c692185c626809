/*
 * Gives app.lesson.ContentType a second name in app.types, as an alias rather than a new type.
 */
package app.types

typealias ContentType = app.lesson.ContentType
