/*
 * Stores a fetched contents response locally. It runs a prepared query, saves the courses, passes
 * dictations, speakings and stories to their tasks, and saves the games, each step in turn within
 * one suspend call.
 */
package app.sync2

import app.challenge.AppDatabaseQuery
import app.content.response.ContentsResponse
import app.course.LessonState
import app.data.BatchBinder
import app.data.GameDao
import app.data.MedalCourseDao
import app.games.GameRepository
import app.repository.CourseRepository
import app.util.writeTransaction
import app.util.writeTransactionBlocking

internal class ContentSyncTask(
    private val owner: PrimarySettingHolder,
    private val data: ContentsResponse,
) {
    suspend fun run() {
        val courseRepository = owner.courseRepository as CourseRepository
        val items = this.data.data.courses.contents
        val medalCourseDao = courseRepository.dao as MedalCourseDao
        val database = medalCourseDao.database
        // This blocking write finishes before the courses are mapped and saved.
        database.writeTransactionBlocking(false, true, AppDatabaseQuery(23))
        // The first course is stored as already in progress
        val list = items.map { item ->
            if (item.firstCourse) {
                // Every item flagged firstCourse gets this state, not just the first one in the
                // list; all other items are saved unchanged.
                item.copy(state = LessonState.IN_PROGRESS)
            } else {
                item
            }
        }

        database.writeTransaction(false, true, medalCourseDao.courseSave(list))

        owner.dictationTask.updateDictations(this.data.data.dictations.contents)
        owner.speakingTask.refreshSpeakings(this.data.data.speakings.contents)
        owner.storyTask.downloadStories(this.data.data.stories.contents)
        val contents = this.data.data.games.contents
        val gameRepository = owner.gameManager as GameRepository
        val gameDao = gameRepository.dao as GameDao
        // Games are saved last, only after the dictation, speaking and story calls have returned.
        gameDao.database.writeTransaction(false, true, BatchBinder.games(gameDao, contents))
    }
}
