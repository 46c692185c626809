/*
 * Lets app.question code refer to app.lesson.ChallengeType2 under the name ChallengeType.
 */
package app.question

typealias ChallengeType = app.lesson.ChallengeType2
