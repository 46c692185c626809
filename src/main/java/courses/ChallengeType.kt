/*
 * Names app.lesson.ChallengeType2 as ChallengeType within the courses package.
 */
package courses

/**
 * Both names denote one type; no wrapper or conversion exists.
 */
typealias ChallengeType = app.lesson.ChallengeType2
