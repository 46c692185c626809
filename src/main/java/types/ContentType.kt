/*
 * types.ContentType is exactly app.lesson.ContentType under another package.
 */
package types

typealias ContentType = app.lesson.ContentType
