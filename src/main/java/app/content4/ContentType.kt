/*
 * Lets code in this package name app.lesson.ContentType by its short name.
 */
package app.content4

typealias ContentType = app.lesson.ContentType
