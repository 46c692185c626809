/*
 * Lets app.content code name app.lesson.ContentType without importing that package.
 */
package app.content

typealias ContentType = app.lesson.ContentType
