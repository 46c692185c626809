/*
 * Builds one DAO of an AppDatabase_Impl on demand. The factory holds the database and an index,
 * and each call constructs a DAO of the class that index selects, passing the database to its
 * constructor. Indices 0 to 26 each map to one class, and any other index throws
 * IllegalStateException.
 */
package app.database.schema

import app.data.*
import com.melritia.shiva.database.AppDatabase_Impl

/** Builds the DAO of one AppDatabase_Impl field; the index is the one its getter casts for. */
internal class DaoFactory(private val database: AppDatabase_Impl, private val index: Int) : () -> Any {
    /**
     * invoke keeps no instance, so two calls give two separate DAOs. Renumbering a branch changes
     * which class a getter's index receives.
     */
    override fun invoke(): Any = when (index) {
        0 -> MedalCourseDao(database)
        1 -> HistoryDao(database)
        2 -> ScoreDao(database)
        3 -> PlanDao(database)
        4 -> ExamDao(database)
        5 -> NotificationDao(database)
        6 -> ListenerDao(database)
        7 -> SessionDao(database)
        8 -> LessonDao(database)
        9 -> WorkStateDao(database)
        10 -> ProfileDao(database)
        11 -> AchievementDao(database)
        12 -> ReminderDao(database)
        13 -> ScenarioDao(database)
        14 -> GoalDao(database)
        15 -> LessonLookupDao(database)
        16 -> UserDao(database)
        17 -> ReviewDao(database)
        18 -> EnhancementProgressDao(database)
        19 -> ChallengeDao(database)
        20 -> ChatDao(database)
        21 -> CacheDao(database)
        22 -> FavoriteDao(database)
        23 -> GameDao(database)
        24 -> UserMissionDao(database)
        25 -> ProgressDao(database)
        26 -> LadderDao(database)
        else -> throw IllegalStateException("DAO $index is not in the build yet")
    }
}
