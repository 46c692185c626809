package ui

import hh.ProgressState
import hh.SectionType

/** Clears the answers given in a listening story. */
interface StoryAnswerRepository {
    suspend fun resetStoryAnswers(remoteId: String)
}

/** Sets the listening progress of an education quiz. */
interface EducationQuizRepository {
    suspend fun setEducationQuizListeningProgressState(remoteId: String, progressState: ProgressState)
}

/** Clears the challenge progress of a course section. */
interface SectionChallengeRepository {
    suspend fun resetProgress(remoteId: String, sectionType: SectionType)
}
