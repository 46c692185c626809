package app.data

import androidx.room.EntityInsertAdapter as RoomInsertAdapter
import androidx.sqlite.SQLiteConnection

// The entity and DAO member names ConnectionAction's write kinds use, joined to the DAO classes and their adapters.
typealias Ladder = app.course.LadderAnswer
typealias Challenge = app.course.LearningChain
typealias Achievement = app.course.LeitnerCard
typealias LessonLookup = app.course.Story
typealias Scenario = app.course.UserTransaction
typealias Plan = app.course.ObtaNor

internal val LadderDao.insertAdapter get() = ladderQuery
internal val ChallengeDao.insertAdapter get() = challengeQuery
internal val AchievementDao.insertAdapter get() = achievementQuery
internal val ReminderDao.insertAdapter get() = reminderQuery
internal val ChatDao.insertAdapter get() = chatQuery
internal val HistoryDao.insertAdapter get() = historyQuery
internal val FavoriteDao.insertAdapter get() = favoriteQuery
internal val ReviewDao.insertAdapter get() = reviewQuery
internal val LessonLookupDao.insertAdapter get() = lessonLookup
internal val ScenarioDao.insertAdapter get() = scenarioHelper
internal val UserMissionDao.insertAdapter get() = userMissionHelper
internal val PlanDao.insertAdapter get() = planHelper
internal val CacheDao.insertAdapter get() = queryHelper

// Room's insert adapter calls under their short names: f a list, g one entity, h one entity returning its row id.
internal fun <T : Any> RoomInsertAdapter<T>.f(connection: SQLiteConnection, entities: Iterable<T>) = insert(connection, entities)
internal fun <T : Any> RoomInsertAdapter<T>.g(connection: SQLiteConnection, entity: T) = insert(connection, entity)
internal fun <T : Any> RoomInsertAdapter<T>.h(connection: SQLiteConnection, entity: T) = insertAndReturnId(connection, entity)
