/*
 * Lets questiontypes code name app.lesson.ChallengeType2 simply as QuestionType.
 */
package questiontypes

typealias QuestionType = app.lesson.ChallengeType2
