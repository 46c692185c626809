/*
 * ContentType in app.content.model is app.lesson.ContentType itself, through a typealias.
 */
package app.content.model

typealias ContentType = app.lesson.ContentType
