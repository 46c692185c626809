/*
 * Makes app.lesson.ContentType reachable as app.model.ContentType, under the same name.
 */
package app.model

typealias ContentType = app.lesson.ContentType
