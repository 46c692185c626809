package ui

import app.content.model.ContentType
import app.content2.updateProgressSection
import app.data.CourseDataSource
import app.data.EnhancementProgressDao
import app.data.EnhancementQueries
import app.model.CourseItemType
import hh.ProgressState
import hh.SectionType
import progress.ProgressInfo
import progress.StoryProgress

// The resets the newer reset workers (worker.reset) run, over this version's progress: a remote id is the course id
// (Course/CourseProgress) or the story id (the story's EnhancementProgress entry). Each change is left unsynced.

/** The course's quiz state, which this version keeps in its listening/speaking column (updateExamState). */
class CourseQuizReset(private val courses: CourseDataSource) : EducationQuizRepository {
    override suspend fun setEducationQuizListeningProgressState(remoteId: String, progressState: ProgressState) =
        courses.updateExamState(remoteId.toInt(), progressState)
}

/** The course section's challenge rows back to the start, as the course screen's retry does. */
class CourseSectionReset(private val courses: CourseDataSource) : SectionChallengeRepository {
    override suspend fun resetProgress(remoteId: String, sectionType: SectionType) =
        courses.updateProgressSection(remoteId.toInt(), sectionType, ContentType.CHALLENGE, System.currentTimeMillis())
}

/** The story's stored answers (StoryRepository keeps them in its EnhancementProgress entry) cleared; listened stays. */
class StoryAnswersReset(private val progress: EnhancementProgressDao) : StoryAnswerRepository {
    override suspend fun resetStoryAnswers(remoteId: String) {
        val entry = EnhancementQueries.findEnhancement(progress, CourseItemType.STORY, remoteId) ?: return
        val story = entry.progressInfo.story ?: return
        val info = ProgressInfo(entry.progressInfo.dictation, entry.progressInfo.speaking, StoryProgress(emptyList(), story.storyListened))
        progress.saveRecord(entry.copy(progressInfo = info, updatedAt = System.currentTimeMillis(), synced = false))
    }
}
