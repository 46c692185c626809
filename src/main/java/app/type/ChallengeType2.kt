/*
 * Gives app.lesson.ChallengeType2 a second name in app.type, as an alias rather than a new type.
 */
package app.type

typealias ChallengeType2 = app.lesson.ChallengeType2
