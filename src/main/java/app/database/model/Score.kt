/*
 * Makes app.course.Score reachable as Score from app.database.model.
 */
package app.database.model

typealias Score = app.course.Score
