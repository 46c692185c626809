/*
 * Gives app.lesson.ChallengeType2 the name ChallengeType inside the challenge package.
 */
package challenge

typealias ChallengeType = app.lesson.ChallengeType2
