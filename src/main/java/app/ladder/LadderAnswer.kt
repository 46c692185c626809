/*
 * Gives the ladder package the course package's ladder answer type.
 */
package app.ladder

typealias LadderAnswer = app.course.LadderAnswer
