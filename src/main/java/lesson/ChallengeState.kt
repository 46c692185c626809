// A challenge's progress state under the name ChallengeButtonFlowRow and ChallengeButtonClick compare: app.course.LessonState.
package lesson

typealias ChallengeState = app.course.LessonState

/** The section showSectionChallenges takes, under SectionContent's name. */
typealias Section = app.course.SectionKind
