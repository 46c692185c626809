/*
 * Declares the Room database as abstract get…Dao getters for the generated subclass to fill in,
 * plus plain methods that return those same DAOs under names taken from their types. Clearing all
 * tables and creating the open delegate go to the abstract initSchema and createOpenHelper hooks.
 * Auto-migrations default to none. clear and initTracker expose RoomDatabase's own table clearing
 * and invalidation-tracker set-up to code outside the class.
 */
package app.content3

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegateMarker
import app.data.*
import dbopen.OpenHelperSpec
import kotlin.reflect.KClass

/**
 * The Room database "shiva". AppDatabase_Impl supplies the DAOs, the schema delegate and the
 * invalidation tracker; the names it overrides lead to RoomDatabase's own members here.
 * com.melritia.shiva.database.AppDatabase names this same class.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * A getter's name and its return type can differ, as with getUserDao returning
     * ConfigRepository. The type-named methods below follow the return types, not the getter
     * names.
     */
    abstract fun getQuizDao(): QuizDao

    abstract fun getUserDao(): ConfigRepository

    abstract fun getCourseDao(): BookmarkDao

    abstract fun getLeitnerDao(): CourseDataSource

    abstract fun getExamDao(): UserDao

    abstract fun getSessionDao(): LessonDao

    abstract fun getGameProgressDao(): WorkStateDao

    abstract fun getMedalDao(): MissionDataSource

    abstract fun getMessageDao(): DownloadDao

    abstract fun getNotificationDao(): ScoreDao

    abstract fun getSpeakingDao(): AuthorDao

    abstract fun getProgressDao(): EntryDao

    abstract fun getGameDao(): ChallengeDao

    abstract fun getMediaDao(): AchievementDao

    abstract fun getLogDao(): LogDao

    abstract fun getDictionaryDao(): ChatDao

    abstract fun getReminderDao(): HistoryDao

    abstract fun getChatDao(): ProfileDao

    abstract fun getFavoriteDao(): FavoriteDao

    abstract fun getTransactionDao(): ReviewDao

    abstract fun getScoreDao(): LessonLookupDao

    abstract fun getStoryDao(): ScenarioDataSource

    abstract fun getVisitDao(): VisitDao

    abstract fun getNorsarioDao(): FeedDao

    abstract fun getWordDao(): CacheDao

    abstract fun getCouponDao(): CouponDao

    abstract fun getRetentionDao(): RetentionDao

    // The DAOs by the names of their types, as the DI graph asks for them.
    fun quizDao(): QuizDao = getQuizDao()

    fun configRepository(): ConfigRepository = getUserDao()

    fun bookmarkDao(): BookmarkDao = getCourseDao()

    fun courseDataSource(): CourseDataSource = getLeitnerDao()

    fun userDao(): UserDao = getExamDao()

    fun lessonDao(): LessonDao = getSessionDao()

    fun workStateDao(): WorkStateDao = getGameProgressDao()

    fun missionDataSource(): MissionDataSource = getMedalDao()

    fun downloadDao(): DownloadDao = getMessageDao()

    fun scoreDao(): ScoreDao = getNotificationDao()

    fun authorDao(): AuthorDao = getSpeakingDao()

    fun entryDao(): EntryDao = getProgressDao()

    fun challengeDao(): ChallengeDao = getGameDao()

    fun achievementDao(): AchievementDao = getMediaDao()

    fun logDao(): LogDao = getLogDao()

    fun chatDao(): ChatDao = getDictionaryDao()

    fun historyDao(): HistoryDao = getReminderDao()

    fun profileDao(): ProfileDao = getChatDao()

    fun favoriteDao(): FavoriteDao = getFavoriteDao()

    fun reviewDao(): ReviewDao = getTransactionDao()

    fun lessonLookupDao(): LessonLookupDao = getScoreDao()

    fun scenarioDataSource(): ScenarioDataSource = getStoryDao()

    fun visitDao(): VisitDao = getVisitDao()

    fun feedDao(): FeedDao = getNorsarioDao()

    fun cacheDao(): CacheDao = getWordDao()

    fun couponDao(): CouponDao = getCouponDao()

    fun retentionDao(): RetentionDao = getRetentionDao()

    /**
     * itemDao returns whatever getRetentionDao returns, typed as ItemDao. This compiles only while
     * RetentionDao is also an ItemDao, and calls through either method reach that getter.
     */
    fun itemDao(): ItemDao = getRetentionDao()

    /**
     * recordDao likewise returns getVisitDao's result, so VisitDao must also be a RecordDao.
     */
    fun recordDao(): RecordDao = getVisitDao()

    /**
     * clearAllTables calls this hook, so wiping every table runs whatever the subclass puts here.
     */
    abstract fun initSchema()

    /**
     * createOpenDelegate hands this result to Room as its open delegate, so OpenHelperSpec must be
     * a RoomOpenDelegateMarker.
     */
    abstract fun createOpenHelper(): OpenHelperSpec

    /**
     * An empty list and an empty set give Room no auto-migrations unless a subclass overrides
     * them.
     */
    open fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = emptyList<Any>()

    open fun getAutoMigrationSpecs(): Set<*> = emptySet<Any>()

    override fun clearAllTables() = initSchema()

    override fun createOpenDelegate(): RoomOpenDelegateMarker = createOpenHelper()

    /**
     * Forwards the given table names to RoomDatabase.performClear, with false as its first flag.
     */
    fun clear(vararg tables: String) = performClear(false, *tables)

    /** Room's tracker set-up on open, for the schema delegate. */
    fun initTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
