/*
 * Lets hh code use app.lesson.ChallengeType2 under the name ChallengeType.
 */
package hh

typealias ChallengeType = app.lesson.ChallengeType2
