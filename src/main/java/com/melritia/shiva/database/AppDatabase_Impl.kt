/*
 * Implements AppDatabase by handing out DAOs on demand and describing the schema that Room's hooks
 * ask for. Twenty-seven fields each hold a DaoFactory built from this database and a distinct case
 * number from 0 to 26. Each DAO getter reads exactly one of these fields and casts the result to
 * its return type. initSchema and createInvalidationTracker name the same 34 tables in the same
 * order, and the open helper comes from AppDatabaseOpenDelegate. No auto-migrations are declared,
 * and the type converter map gives every DAO type an empty list.
 */
package com.melritia.shiva.database

import androidx.room.InvalidationTracker
import app.core.LazyValue
import app.data.AchievementDao
import app.data.AuthorDao
import app.data.AuxiliaryDao
import app.data.BookmarkDao
import app.data.CacheDao
import app.data.ChallengeDao
import app.data.ChatDao
import app.data.ConfigRepository
import app.data.CourseDataSource
import app.data.CouponDao
import app.data.DownloadDao
import app.data.EntryDao
import app.data.FavoriteDao
import app.data.FeedDao
import app.data.HistoryDao
import app.data.LessonDao
import app.data.LessonLookupDao
import app.data.LogDao
import app.data.MissionDataSource
import app.data.ProfileDao
import app.data.ProgressDao
import app.data.QuizDao
import app.data.RetentionDao
import app.data.ReviewDao
import app.data.ScenarioDataSource
import app.data.ScoreDao
import app.data.UserDao
import app.data.VisitDao
import app.data.WorkStateDao
import app.database.schema.AppDatabaseOpenDelegate
import app.database.schema.DaoFactory
import dbopen.OpenHelperSpec
import app.ui.common.unsafeLazy
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "CONTEXT_RECEIVERS_DEPRECATED", "DEPRECATION",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS",
    "EXPOSED_SUPER_INTERFACE", "REDUNDANT_PROJECTION", "REMOVAL", "UNCHECKED_CAST",
    "UNUSED", "UNUSED_TYPEALIAS_PARAMETER"])
/**
 * Internal, so code outside the module reaches these DAOs only through AppDatabase's abstract
 * getters.
 */
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Field names and getter names do not always match, so trace each getter by the field it
     * reads. For example, getLeitnerDao reads this case-0 field as a CourseDataSource, while
     * getQuizDao reads calendarDao (case 4).
     */
    private val leitnerDao: LazyValue = unsafeLazy(DaoFactory(this, 0))

    private val reminderDaoLazy: LazyValue = unsafeLazy(DaoFactory(this, 1))

    private val mediaDao: LazyValue = unsafeLazy(DaoFactory(this, 11))

    private val logDao: LazyValue = unsafeLazy(DaoFactory(this, 12))

    private val notificationDao: LazyValue = unsafeLazy(DaoFactory(this, 2))

    private val storyDaoLazy: LazyValue = unsafeLazy(DaoFactory(this, 13))

    private val norsarioDao: LazyValue = unsafeLazy(DaoFactory(this, 3))

    private val calendarDao: LazyValue = unsafeLazy(DaoFactory(this, 4))

    private val courseDao: LazyValue = unsafeLazy(DaoFactory(this, 14))

    private val couponDao: LazyValue = unsafeLazy(DaoFactory(this, 5))

    private val retentionDao: LazyValue = unsafeLazy(DaoFactory(this, 6))

    private val speakingDao: LazyValue = unsafeLazy(DaoFactory(this, 7))

    private val sessionDao: LazyValue = unsafeLazy(DaoFactory(this, 8))

    private val gameProgressDao: LazyValue = unsafeLazy(DaoFactory(this, 9))

    private val scoreDao: LazyValue = unsafeLazy(DaoFactory(this, 15))

    private val examDao: LazyValue = unsafeLazy(DaoFactory(this, 16))

    private val transactionDao: LazyValue = unsafeLazy(DaoFactory(this, 17))

    private val userDao: LazyValue = unsafeLazy(DaoFactory(this, 18))

    private val gameDao: LazyValue = unsafeLazy(DaoFactory(this, 19))

    private val dictionaryDao: LazyValue = unsafeLazy(DaoFactory(this, 20))

    private val wordDao: LazyValue = unsafeLazy(DaoFactory(this, 21))

    private val quizDao: LazyValue = unsafeLazy(DaoFactory(this, 22))

    private val medalDao: LazyValue = unsafeLazy(DaoFactory(this, 23))

    private val progressDao: LazyValue = unsafeLazy(DaoFactory(this, 24))

    private val messageDao: LazyValue = unsafeLazy(DaoFactory(this, 25))

    private val visitDao: LazyValue = unsafeLazy(DaoFactory(this, 26))

    /**
     * Case 10 is declared last but is read by getChatDao as a ProfileDao. Each of cases 0 to 26
     * appears in exactly one field.
     */
    private val chatDao: LazyValue = unsafeLazy(DaoFactory(this, 10))

    /**
     * Reads calendarDao (case 4), not quizDao. The cast throws ClassCastException if that value is
     * not a QuizDao.
     */
    override fun getQuizDao(): QuizDao {
        return calendarDao.getValue() as QuizDao
    }

    override fun getUserDao(): ConfigRepository {
        return userDao.getValue() as ConfigRepository
    }

    override fun getCourseDao(): BookmarkDao {
        return courseDao.getValue() as BookmarkDao
    }

    override fun getLeitnerDao(): CourseDataSource {
        return leitnerDao.getValue() as CourseDataSource
    }

    override fun getExamDao(): UserDao {
        return examDao.getValue() as UserDao
    }

    override fun getSessionDao(): LessonDao {
        return sessionDao.getValue() as LessonDao
    }

    override fun getGameProgressDao(): WorkStateDao {
        return gameProgressDao.getValue() as WorkStateDao
    }

    override fun getMedalDao(): MissionDataSource {
        return medalDao.getValue() as MissionDataSource
    }

    override fun getMessageDao(): DownloadDao {
        return messageDao.getValue() as DownloadDao
    }

    override fun getNotificationDao(): ScoreDao {
        return notificationDao.getValue() as ScoreDao
    }

    override fun getSpeakingDao(): AuthorDao {
        return speakingDao.getValue() as AuthorDao
    }

    override fun getProgressDao(): EntryDao {
        return progressDao.getValue() as EntryDao
    }

    override fun getGameDao(): ChallengeDao {
        return gameDao.getValue() as ChallengeDao
    }

    override fun getMediaDao(): AchievementDao {
        return mediaDao.getValue() as AchievementDao
    }

    override fun getLogDao(): LogDao {
        return logDao.getValue() as LogDao
    }

    override fun getDictionaryDao(): ChatDao {
        return dictionaryDao.getValue() as ChatDao
    }

    override fun getReminderDao(): HistoryDao {
        return reminderDaoLazy.getValue() as HistoryDao
    }

    override fun getChatDao(): ProfileDao {
        return chatDao.getValue() as ProfileDao
    }

    /**
     * This getter, not getQuizDao, is the only reader of the quizDao field (case 22).
     */
    override fun getFavoriteDao(): FavoriteDao {
        return quizDao.getValue() as FavoriteDao
    }

    override fun getTransactionDao(): ReviewDao {
        return transactionDao.getValue() as ReviewDao
    }

    override fun getScoreDao(): LessonLookupDao {
        return scoreDao.getValue() as LessonLookupDao
    }

    override fun getStoryDao(): ScenarioDataSource {
        return storyDaoLazy.getValue() as ScenarioDataSource
    }

    override fun getVisitDao(): VisitDao {
        return visitDao.getValue() as VisitDao
    }

    /**
     * Returns the norsarioDao field (case 3) as a FeedDao.
     */
    override fun getNorsarioDao(): FeedDao {
        return norsarioDao.getValue() as FeedDao
    }

    override fun getWordDao(): CacheDao {
        return wordDao.getValue() as CacheDao
    }

    override fun getCouponDao(): CouponDao {
        return couponDao.getValue() as CouponDao
    }

    override fun getRetentionDao(): RetentionDao {
        return retentionDao.getValue() as RetentionDao
    }

    /**
     * Spreads all 34 table names into clear as varargs. A table listed here but not in
     * createInvalidationTracker, or the reverse, would be cleared but not tracked, or tracked but
     * not cleared.
     */
    override fun initSchema(): Unit {
        val _tables: Array<String> = arrayOf("Course", "CourseProgress", "Score", "Notification",
            "Medal", "Leitner", "Reminder", "LogReport", "transaction", "Cuppon",
            "Story", "Dictation", "Speaking", "EnhancementProgress", "LearningChain",
            "CalendarItem", "Message", "VisitHistory", "Retention", "Game", "LadderAndSnake",
            "GameMission", "GameExchange", "UserMission", "GameProduct", "ObtaNor",
            "ChatTopics", "ChatContent", "Chat", "NorsarioLevel", "NorsarioBonusWord",
            "NorsarioMainWord", "Dictionary", "adm_task")
        clear(*_tables)
    }

    /**
     * Ignores autoMigrationSpecs and returns a new empty list on each call, so this class supplies
     * no automatic migration.
     */
    override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
        val _autoMigrations: MutableList<Any> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Both maps stay empty, so no table has an FTS shadow table and no view is mapped to base
     * tables. Only the named tables are watched, each for its own changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Passes the same 34 names, in the same order as in initSchema, as the tracked table
        // varargs.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Course", "CourseProgress",
            "Score", "Notification", "Medal", "Leitner", "Reminder", "LogReport",
            "transaction", "Cuppon", "Story", "Dictation", "Speaking", "EnhancementProgress",
            "LearningChain", "CalendarItem", "Message", "VisitHistory", "Retention", "Game",
            "LadderAndSnake", "GameMission", "GameExchange", "UserMission", "GameProduct",
            "ObtaNor", "ChatTopics", "ChatContent", "Chat", "NorsarioLevel", "NorsarioBonusWord",
            "NorsarioMainWord", "Dictionary", "adm_task")
    }

    /**
     * Passes this database to AppDatabaseOpenDelegate and returns that delegate as the
     * OpenHelperSpec.
     */
    override fun createOpenHelper(): OpenHelperSpec {
        return AppDatabaseOpenDelegate(this)
    }

    /**
     * Empty, which matches createAutoMigrations, since neither has any spec to supply.
     */
    override fun getAutoMigrationSpecs(): Set<*> {
        val _autoMigrationSpecs: MutableSet<Any> = mutableSetOf()
        return _autoMigrationSpecs
    }

    /**
     * Maps each of 28 DAO types to the converter classes it requires. Every key gets the same
     * empty list, so no DAO here requires a type converter.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>,
            @JvmSuppressWildcards List<KClass<out Any>>> {
        val _typeConvertersMap: LinkedHashMap<KClass<*>, @JvmSuppressWildcards
                List<KClass<out Any>>> = linkedMapOf()
        // One shared, read-only empty list serves as the value for every key.
        val __emptyL: List<KClass<out Any>> = emptyList()
        _typeConvertersMap.put(CourseDataSource::class, __emptyL)
        _typeConvertersMap.put(HistoryDao::class, __emptyL)
        _typeConvertersMap.put(AchievementDao::class, __emptyL)
        _typeConvertersMap.put(LogDao::class, __emptyL)
        _typeConvertersMap.put(ScenarioDataSource::class, __emptyL)
        _typeConvertersMap.put(BookmarkDao::class, __emptyL)
        _typeConvertersMap.put(LessonLookupDao::class, __emptyL)
        _typeConvertersMap.put(UserDao::class, __emptyL)
        _typeConvertersMap.put(ReviewDao::class, __emptyL)
        _typeConvertersMap.put(ConfigRepository::class, __emptyL)
        _typeConvertersMap.put(ProfileDao::class, __emptyL)
        _typeConvertersMap.put(ChallengeDao::class, __emptyL)
        _typeConvertersMap.put(ChatDao::class, __emptyL)
        _typeConvertersMap.put(CacheDao::class, __emptyL)
        _typeConvertersMap.put(FavoriteDao::class, __emptyL)
        _typeConvertersMap.put(MissionDataSource::class, __emptyL)
        _typeConvertersMap.put(ProgressDao::class, __emptyL)
        _typeConvertersMap.put(DownloadDao::class, __emptyL)
        _typeConvertersMap.put(VisitDao::class, __emptyL)
        _typeConvertersMap.put(AuxiliaryDao::class, __emptyL)
        _typeConvertersMap.put(ScoreDao::class, __emptyL)
        _typeConvertersMap.put(FeedDao::class, __emptyL)
        _typeConvertersMap.put(QuizDao::class, __emptyL)
        _typeConvertersMap.put(CouponDao::class, __emptyL)
        _typeConvertersMap.put(RetentionDao::class, __emptyL)
        _typeConvertersMap.put(AuthorDao::class, __emptyL)
        _typeConvertersMap.put(LessonDao::class, __emptyL)
        _typeConvertersMap.put(WorkStateDao::class, __emptyL)
        // Returns a new map on each call, and linkedMapOf keeps the insertion order above.
        return _typeConvertersMap
    }
}
