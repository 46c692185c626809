// A course progress row's state under the name content3.SuspendBlock kind 15 uses (a skipped challenge is FINISHED).
package app.model

typealias ChallengeStatus = app.course.LessonState
