/*
 * Names the lesson content type within the courses package.
 */
package courses

/**
 * Both names denote one type, so values need no cast.
 */
typealias ContentType = app.lesson.ContentType
