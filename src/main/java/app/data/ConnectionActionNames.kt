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

// The member names ConnectionAction's UI kinds read on library classes: the snackbar host's current data (23), a
// grid's items (20), and the compare-and-set of a state flow under its short name.
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.l(expect: T, update: T) = compareAndSet(expect, update)
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.material3.SnackbarHostState.a: androidx.compose.runtime.MutableState<androidx.compose.material3.SnackbarData?>
    get() = app.work.privateField(androidx.compose.material3.SnackbarHostState::class.java, "currentSnackbarData\$delegate").get(this)
        as androidx.compose.runtime.MutableState<androidx.compose.material3.SnackbarData?>
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.foundation.lazy.grid.LazyGridScope.n(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, null, contentType) { (itemContent as androidx.compose.runtime.internal.ComposableLambda).invoke(this, it, androidx.compose.runtime.currentComposer, 0) }
