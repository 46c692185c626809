/*
 * Opens the app's Room database with the full migration chain, then checks the schema, one upgrade
 * path and a series of DAO and repository behaviors. Every database opened is recorded so that
 * teardown closes them all. Table names are read straight from sqlite_master. The migration test
 * builds a version-1 file by hand and reopens it to run the chain. The remaining tests write
 * through a DAO, then read back to check conflict handling, sync flags, resets and lookups.
 */
package app.content3

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import app.content2.awaitTransactionResult
import app.content2.runDbTransaction
import app.content2.select
import app.content2.setCourseChaptersLambda
import app.content2.updateCourse
import app.course.Course
import app.course.CourseProgress
import app.course.EnhancementProgress
import app.course.Game
import app.course.LadderAndSnake
import app.ladder.UserAnswer
import app.data.LadderDao
import app.course.Story
import app.course.UserMission
import app.data.UserMissionDao
import app.model.CourseItemType
import app.course.ThemeOption
import app.course.LessonState
import app.course.Medal
import app.course.Notification
import app.course.NotificationAction
import app.course.NotificationType
import app.course.MedalType
import app.data.MedalCourseDao
import com.melritia.shiva.database.AppDatabase
import db.migrations.DatabaseMigrations
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * These are closed in teardown. The migration test takes its first database out of this list
     * and closes it itself, so it is not closed twice.
     */
    private val opened = mutableListOf<RoomDatabase>()

    /** The builder line of ProviderSwitch case 0. */
    private fun open(): AppDatabase = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva")
        .addMigrations(
            DatabaseMigrations.migration1, DatabaseMigrations.migration2, DatabaseMigrations.migration3,
            DatabaseMigrations.migration4, DatabaseMigrations.migration5, DatabaseMigrations.migration6,
            DatabaseMigrations.migration7, DatabaseMigrations.migration8, DatabaseMigrations.migration9,
            DatabaseMigrations.migration10, DatabaseMigrations.migration11, DatabaseMigrations.migration12,
            DatabaseMigrations.migration13, DatabaseMigrations.migration14, DatabaseMigrations.migration15,
            DatabaseMigrations.migration16, DatabaseMigrations.migration17
        )
        .build().also { opened += it }

    /**
     * The result includes SQLite's and Room's own tables as well as the entity tables.
     */
    private fun tables(db: AppDatabase): Set<String> =
        db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            buildSet { while (c.moveToNext()) add(c.getString(0)) }
        }

    @After
    fun close() = opened.forEach { it.close() }

    @Test
    fun aFreshDatabaseHasEveryTableOfTheSchema() {
        val names = tables(open())
        val expected = listOf("Course", "CourseProgress", "Score", "Notification", "Medal", "Leitner", "Reminder", "LogReport",
            "transaction", "Cuppon", "Story", "Dictation", "Speaking", "EnhancementProgress", "LearningChain", "CalendarItem",
            "Message", "VisitHistory", "Retention", "Game", "LadderAndSnake", "GameMission", "GameExchange", "UserMission",
            "GameProduct", "ObtaNor", "ChatTopics", "ChatContent", "Chat", "NorsarioLevel", "NorsarioBonusWord",
            "NorsarioMainWord", "Dictionary", "adm_task")
        // The assertion message lists whichever expected tables are missing.
        assertTrue((expected - names).toString(), names.containsAll(expected))
    }

    @Test
    fun aVersion1DatabaseMigratesToTheSchema() {
        // Version 1 had Course (without its last four columns), CourseProgress, Score, Notification, Medal and UserTransaction.
        val kept = listOf("Course", "CourseProgress", "Score", "Notification", "Medal", "room_master_table", "sqlite_sequence")
        open().openHelper.writableDatabase.run {
            (tables(opened.last() as AppDatabase) - kept).forEach { execSQL("DROP TABLE `$it`") }
            execSQL("DROP TABLE Course")
            // Course is recreated with its old columns, so the migrations have to add the newer
            // ones.
            execSQL("CREATE TABLE `Course` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` INTEGER NOT NULL, `_title` TEXT NOT NULL, `_group` TEXT NOT NULL, `_group_title` TEXT NOT NULL, `_position` INTEGER NOT NULL, `_group_position` INTEGER NOT NULL, `_first_course` INTEGER NOT NULL, `_course_type` TEXT NOT NULL, `_download_url` TEXT NOT NULL, `_update_code` INTEGER NOT NULL DEFAULT -1, `_file_path` TEXT NOT NULL, `_downloaded` INTEGER NOT NULL, `_update_required` INTEGER NOT NULL, `_current_state` INTEGER NOT NULL DEFAULT 1, `_progress` REAL NOT NULL, `_star` INTEGER NOT NULL, `_conversation_state` INTEGER NOT NULL DEFAULT 2, `_grammar_state` INTEGER NOT NULL DEFAULT 1, `_vocab_state` INTEGER NOT NULL DEFAULT 1, `_listening_speaking_state` INTEGER NOT NULL DEFAULT 1, `_synced` INTEGER NOT NULL, `_challenge_point` INTEGER NOT NULL)")
            execSQL("CREATE UNIQUE INDEX `index_Course_course_id` ON `Course` (`course_id`)")
            execSQL("CREATE TABLE UserTransaction (id TEXT NOT NULL PRIMARY KEY)")
            // A single Score row, used to check that the migrations keep existing data.
            execSQL("INSERT INTO Score (id, title, description, score, dateTime, timestamp, scoreType) VALUES (1, 't', 'd', 5, '', 0, 'achieve')")
        }
        // The database is closed before the raw open below so that its version can be rewritten.
        opened.removeLast().close()
        // With the user version set to 1, the next open runs the migration chain from version 1
        // onward.
        SQLiteDatabase.openDatabase(context.getDatabasePath("shiva").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 1 }

        val db = open()
        assertTrue(tables(db).containsAll(listOf("Leitner", "transaction", "Story", "Game", "Chat", "Dictionary", "adm_task")))
        db.openHelper.readableDatabase.query("SELECT score FROM Score").use {
            it.moveToFirst()
            // The score of 5 inserted before the upgrade is still there.
            assertEquals(5, it.getInt(0))
        }
    }

    @Test
    fun aMedalWrittenThroughTheDaoReachesItsFlow() = runBlocking {
        val db = open()
        val dao = db.courseDataSource() as MedalCourseDao
        // A fresh database emits an empty list first.
        assertEquals(emptyList<Medal>(), dao.medalFlow().first())
        // The waiter starts before the insert and waits for the first non-empty emission, so it
        // catches the change the insert triggers. It times out after five seconds.
        val next = async { withTimeout(5000) { dao.medalFlow().first { (it as List<*>).isNotEmpty() } } }
        dao.insertMedals(listOf(Medal(id = 3, title = "Gold", type = MedalType.GOLD)))
        val medal = (next.await() as List<*>).single() as Medal
        assertEquals(3, medal.id)
        assertEquals(MedalType.GOLD, medal.type)
    }

    @Test
    fun syncMarksOnlyTheReturnedProgressAndAResetOnlyItsCourse() = runBlocking {
        val dao = open().courseDataSource()
        fun row(progressId: Int, courseId: Int) = CourseProgress(progressId = progressId, courseId = courseId,
            currentState = LessonState.FINISHED, incorrectAnswer = "x", synced = false)
        dao.setCourseProgresses(listOf(row(1, 7), row(2, 7), row(3, 8)))
        // Rows 1 and 3 are marked synced, across both courses, which leaves row 2 as the only
        // unsynced row.
        dao.updateSyncedForProgressIds(listOf(1, 3))
        assertEquals(listOf(2), dao.getUnsyncedProgress().map { it.progressId })

        // Resetting course 7 marks its rows 1 and 2 unsynced again, set to LOCKED with no wrong
        // answer. Row 3, of course 8, stays synced.
        dao.resetCourse(7)
        val unsynced = dao.getUnsyncedProgress()
        assertEquals(listOf(1, 2), unsynced.map { it.progressId })
        assertTrue(unsynced.all { it.currentState == LessonState.LOCKED && it.incorrectAnswer == null })
    }

    @Test
    fun fetchedGamesKeepAStoredGameRow() = runBlocking {
        val dao = open().missionDataSource()
        dao.insertGames(listOf(Game(game = ThemeOption.NORSARIO, updateCode = 3L, downloadUrl = "a")))
        // A second row for the same game, with a newer code and a new URL, is ignored. The stored
        // row keeps code 3 and URL a.
        dao.insertGames(listOf(Game(game = ThemeOption.NORSARIO, updateCode = 4L, downloadUrl = "b")))
        val stored = dao.getAllGames().first().single()
        assertEquals(3L, stored.updateCode)
        assertEquals("a", stored.downloadUrl)
    }

    @Test
    fun aNewerStoryCodeMarksTheStoredStoryForUpdate() = runBlocking {
        val dao = open().lessonLookupDao()
        dao.addStories(listOf(Story(story_id = "s1", update_code = 1, download_url = "old")))
        // Code 2 is higher than the stored 1, so the URL is replaced and updateRequired is set.
        dao.updateUrlAndUpdateCode("s1", 2, "new")
        val story = dao.story("s1")
        assertEquals(listOf(2, "new", true), listOf(story.update_code, story.download_url, story.updateRequired))
    }

    @Test
    fun aNewerCourseCodeMarksTheStoredCourseForUpdate() = runBlocking {
        val db = open()
        // The insert is awaited before the update below runs.
        db.awaitTransactionResult(setCourseChaptersLambda(listOf(Course(courseId = 7, updateCode = 1, downloadUrl = "old"))))
        // Raises course 7 from code 1 to code 2. select returns every course, which here is only
        // the one.
        db.runDbTransaction(updateCourse(7, 2, "new"))
        val course = db.runDbTransaction(::select).single()
        assertEquals(listOf(2, "new", true), listOf(course.updateCode, course.downloadUrl, course.updateRequired))
    }

    @Test
    fun theEntryDaoRemovesOnlySyncedMissions() = runBlocking {
        val dao = open().entryDao() as UserMissionDao
        dao.update(listOf(UserMission(missionId = 1), UserMission(missionId = 2)))
        // Only mission 2 is marked synced, so removePublished deletes it and keeps mission 1.
        dao.markMissionsAsSynced(listOf(2))
        dao.removePublished()
        assertEquals(listOf(1), dao.userMissionFlow().first().map { it.missionId })
    }

    @Test
    fun aTypesProgressIsItsItemOpenedLast() = runBlocking {
        val repository = open().configRepository()
        fun entry(id: String, type: CourseItemType, openedAt: Long) = EnhancementProgress(courseId = id, courseType = type, lastOpenedAt = openedAt)
        repository.saveRecord(entry("a", CourseItemType.STORY, 1))
        repository.saveRecord(entry("b", CourseItemType.STORY, 2))
        repository.saveRecord(entry("c", CourseItemType.DICTATION, 3))
        // Of the two STORY entries, b was opened later (time 2 against 1), so it is the one
        // returned. Entry c, at time 3, is DICTATION, so it does not count.
        assertEquals("b", repository.observeEnhancement(CourseItemType.STORY).first()?.courseId)
    }

    @Test
    fun aLadderRowOfTheSameIdIsReplaced() = runBlocking {
        val dao = open().visitDao() as LadderDao
        dao.insertData(listOf(LadderAndSnake(1, 5, 1, 3, UserAnswer.QUESTION, 10L)))
        // This row is the same as the first except for its answer and time. Only CORRECT_ANSWER
        // remains stored, so the insert replaces the row rather than adding one.
        dao.insertData(listOf(LadderAndSnake(1, 5, 1, 3, UserAnswer.CORRECT_ANSWER, 20L)))
        assertEquals(listOf(UserAnswer.CORRECT_ANSWER), (dao.ladderFlow().first() as List<*>).map { (it as LadderAndSnake).userAnswer })
    }

    @Test
    fun aReceivedNotificationIsStoredUnderTheIdTheWorkerReads() = runBlocking {
        val dao = open().courseDataSource()
        // The new row id comes back as a Long, while the stored id is an Int, hence the toInt in
        // the comparison below.
        val id = dao.insertNotification(Notification(type = NotificationType.NEWS, title = "t", description = "d",
            onClick = NotificationAction.OPEN_URL, url = "u", image = null, delay = 5L, receive_at = 7L))
        val stored = dao.getNotificationById(id)!!
        assertEquals(listOf(id.toInt(), "t", NotificationAction.OPEN_URL, 5L), listOf(stored.id, stored.title, stored.onClick, stored.delay))
    }
}
