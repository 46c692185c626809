package app.di

import app.chain.ChainRepository
import app.content4.CourseContentLoader
import app.context.ContextModule
import app.data.AchievementDao
import app.data.AuthorDao
import app.data.BookmarkDao
import app.data.ConfigRepository
import app.data.CourseDataSource
import app.data.EntryDao
import app.data.HistoryDao
import app.data.ItemDao
import app.data.MissionDataSource
import app.data.RecordDao
import app.data.ReviewDao
import app.data.ScenarioDataSource
import app.data.UserDao
import app.inject.InstanceSource
import v8.LeitnerRepository
import app.providers.ToStringHelper
import app.sync.SyncRepository
import com.melritia.shiva.database.AppDatabase
import reminder.TaggedHolder

/**
 * Builds the database-backed objects from the single contextModule passed in. Every context used
 * below comes from that module.
 */
class DatabaseModule(
    @JvmField val contextModule: ContextModule
) : AppComponent() {

    /**
     * This is a reference to this same instance, not a copy.
     */
    @JvmField val component: DatabaseModule = this

    // Providers keyed by binding id, created in this order.
    @JvmField val databaseProvider: InstanceSource<*> = ToStringHelper.scopedProvider(this, 0)
    /**
     * Each provider call receives this before the constructor has finished, and Kotlin runs
     * property initializers top to bottom. Any field declared further down is still null at that
     * moment. Keep this order if anything reads other providers while they are being created.
     */
    @JvmField val provider3: InstanceSource<*> = ToStringHelper.scopedProvider(this, 3)
    @JvmField val provider2: InstanceSource<*> = ToStringHelper.scopedProvider(this, 2)
    @JvmField val provider4: InstanceSource<*> = ToStringHelper.scopedProvider(this, 4)
    @JvmField val provider5: InstanceSource<*> = ToStringHelper.scopedProvider(this, 5)
    /**
     * The ids 0 to 86 each appear exactly once. Every field name carries its own id, except
     * databaseProvider (0), syncRepositoryProvider (23) and chainRepositoryProvider (24). Some
     * bindings use provider and others use scopedProvider, so check which one a binding needs
     * before moving it between the two.
     */
    @JvmField val provider1: InstanceSource<*> = ToStringHelper.provider(this, 1)
    @JvmField val provider8: InstanceSource<*> = ToStringHelper.scopedProvider(this, 8)
    @JvmField val provider9: InstanceSource<*> = ToStringHelper.scopedProvider(this, 9)
    @JvmField val provider7: InstanceSource<*> = ToStringHelper.scopedProvider(this, 7)
    @JvmField val provider6: InstanceSource<*> = ToStringHelper.provider(this, 6)
    @JvmField val provider10: InstanceSource<*> = ToStringHelper.provider(this, 10)
    @JvmField val provider12: InstanceSource<*> = ToStringHelper.scopedProvider(this, 12)
    @JvmField val provider11: InstanceSource<*> = ToStringHelper.provider(this, 11)
    @JvmField val provider15: InstanceSource<*> = ToStringHelper.scopedProvider(this, 15)
    @JvmField val provider14: InstanceSource<*> = ToStringHelper.scopedProvider(this, 14)
    @JvmField val provider13: InstanceSource<*> = ToStringHelper.provider(this, 13)
    @JvmField val provider18: InstanceSource<*> = ToStringHelper.scopedProvider(this, 18)
    @JvmField val provider17: InstanceSource<*> = ToStringHelper.scopedProvider(this, 17)
    @JvmField val provider20: InstanceSource<*> = ToStringHelper.scopedProvider(this, 20)
    @JvmField val provider22: InstanceSource<*> = ToStringHelper.scopedProvider(this, 22)
    @JvmField val provider21: InstanceSource<*> = ToStringHelper.scopedProvider(this, 21)
    @JvmField val provider19: InstanceSource<*> = ToStringHelper.scopedProvider(this, 19)
    @JvmField val syncRepositoryProvider: InstanceSource<*> = ToStringHelper.scopedProvider(this, 23)
    @JvmField val chainRepositoryProvider: InstanceSource<*> = ToStringHelper.scopedProvider(this, 24)
    @JvmField val provider16: InstanceSource<*> = ToStringHelper.provider(this, 16)
    @JvmField val provider27: InstanceSource<*> = ToStringHelper.scopedProvider(this, 27)
    @JvmField val provider26: InstanceSource<*> = ToStringHelper.scopedProvider(this, 26)
    @JvmField val provider25: InstanceSource<*> = ToStringHelper.provider(this, 25)
    @JvmField val provider28: InstanceSource<*> = ToStringHelper.provider(this, 28)
    @JvmField val provider29: InstanceSource<*> = ToStringHelper.provider(this, 29)
    @JvmField val provider31: InstanceSource<*> = ToStringHelper.scopedProvider(this, 31)
    @JvmField val provider30: InstanceSource<*> = ToStringHelper.provider(this, 30)
    @JvmField val provider32: InstanceSource<*> = ToStringHelper.provider(this, 32)
    @JvmField val provider33: InstanceSource<*> = ToStringHelper.provider(this, 33)
    @JvmField val provider34: InstanceSource<*> = ToStringHelper.provider(this, 34)
    @JvmField val provider35: InstanceSource<*> = ToStringHelper.provider(this, 35)
    @JvmField val provider36: InstanceSource<*> = ToStringHelper.provider(this, 36)
    @JvmField val provider37: InstanceSource<*> = ToStringHelper.provider(this, 37)
    @JvmField val provider40: InstanceSource<*> = ToStringHelper.scopedProvider(this, 40)
    @JvmField val provider39: InstanceSource<*> = ToStringHelper.scopedProvider(this, 39)
    @JvmField val provider38: InstanceSource<*> = ToStringHelper.provider(this, 38)
    @JvmField val provider43: InstanceSource<*> = ToStringHelper.scopedProvider(this, 43)
    @JvmField val provider42: InstanceSource<*> = ToStringHelper.scopedProvider(this, 42)
    @JvmField val provider41: InstanceSource<*> = ToStringHelper.provider(this, 41)
    @JvmField val provider46: InstanceSource<*> = ToStringHelper.scopedProvider(this, 46)
    @JvmField val provider45: InstanceSource<*> = ToStringHelper.scopedProvider(this, 45)
    @JvmField val provider44: InstanceSource<*> = ToStringHelper.provider(this, 44)
    @JvmField val provider47: InstanceSource<*> = ToStringHelper.provider(this, 47)
    @JvmField val provider48: InstanceSource<*> = ToStringHelper.provider(this, 48)
    @JvmField val provider49: InstanceSource<*> = ToStringHelper.provider(this, 49)
    @JvmField val provider50: InstanceSource<*> = ToStringHelper.provider(this, 50)
    @JvmField val provider54: InstanceSource<*> = ToStringHelper.scopedProvider(this, 54)
    @JvmField val provider53: InstanceSource<*> = ToStringHelper.scopedProvider(this, 53)
    @JvmField val provider52: InstanceSource<*> = ToStringHelper.scopedProvider(this, 52)
    @JvmField val provider51: InstanceSource<*> = ToStringHelper.provider(this, 51)
    @JvmField val provider55: InstanceSource<*> = ToStringHelper.provider(this, 55)
    @JvmField val provider56: InstanceSource<*> = ToStringHelper.provider(this, 56)
    @JvmField val provider57: InstanceSource<*> = ToStringHelper.provider(this, 57)
    @JvmField val provider58: InstanceSource<*> = ToStringHelper.provider(this, 58)
    @JvmField val provider59: InstanceSource<*> = ToStringHelper.provider(this, 59)
    @JvmField val provider60: InstanceSource<*> = ToStringHelper.provider(this, 60)
    @JvmField val provider61: InstanceSource<*> = ToStringHelper.provider(this, 61)
    @JvmField val provider63: InstanceSource<*> = ToStringHelper.scopedProvider(this, 63)
    @JvmField val provider64: InstanceSource<*> = ToStringHelper.scopedProvider(this, 64)
    @JvmField val provider65: InstanceSource<*> = ToStringHelper.scopedProvider(this, 65)
    @JvmField val provider62: InstanceSource<*> = ToStringHelper.scopedProvider(this, 62)
    @JvmField val provider66: InstanceSource<*> = ToStringHelper.scopedProvider(this, 66)
    @JvmField val provider67: InstanceSource<*> = ToStringHelper.scopedProvider(this, 67)
    @JvmField val provider68: InstanceSource<*> = ToStringHelper.scopedProvider(this, 68)
    @JvmField val provider69: InstanceSource<*> = ToStringHelper.scopedProvider(this, 69)
    @JvmField val provider70: InstanceSource<*> = ToStringHelper.scopedProvider(this, 70)
    @JvmField val provider72: InstanceSource<*> = ToStringHelper.scopedProvider(this, 72)
    @JvmField val provider73: InstanceSource<*> = ToStringHelper.scopedProvider(this, 73)
    @JvmField val provider71: InstanceSource<*> = ToStringHelper.scopedProvider(this, 71)
    @JvmField val provider74: InstanceSource<*> = ToStringHelper.scopedProvider(this, 74)
    @JvmField val provider75: InstanceSource<*> = ToStringHelper.scopedProvider(this, 75)
    @JvmField val provider76: InstanceSource<*> = ToStringHelper.scopedProvider(this, 76)
    @JvmField val provider78: InstanceSource<*> = ToStringHelper.scopedProvider(this, 78)
    @JvmField val provider77: InstanceSource<*> = ToStringHelper.scopedProvider(this, 77)
    @JvmField val provider79: InstanceSource<*> = ToStringHelper.scopedProvider(this, 79)
    @JvmField val provider80: InstanceSource<*> = ToStringHelper.scopedProvider(this, 80)
    @JvmField val provider81: InstanceSource<*> = ToStringHelper.scopedProvider(this, 81)
    @JvmField val provider82: InstanceSource<*> = ToStringHelper.scopedProvider(this, 82)
    @JvmField val provider83: InstanceSource<*> = ToStringHelper.scopedProvider(this, 83)
    @JvmField val provider84: InstanceSource<*> = ToStringHelper.scopedProvider(this, 84)
    @JvmField val provider85: InstanceSource<*> = ToStringHelper.scopedProvider(this, 85)
    @JvmField val provider86: InstanceSource<*> = ToStringHelper.scopedProvider(this, 86)

    fun getItemDao(): ItemDao {
        // The cast to the non-null AppDatabase throws if get() returns null or another type. Every
        // getter below repeats this same fetch and cast, so they all share this failure mode.
        val database = databaseProvider.get() as AppDatabase
        return database.itemDao()
    }

    fun getBookmarkDao(): BookmarkDao {
        val database = databaseProvider.get() as AppDatabase
        return database.bookmarkDao()
    }

    fun getCourseDataSource(): CourseDataSource {
        val database = databaseProvider.get() as AppDatabase
        return database.courseDataSource()
    }

    fun getUserDao(): UserDao {
        val database = databaseProvider.get() as AppDatabase
        return database.userDao()
    }

    fun getConfigRepository(): ConfigRepository {
        val database = databaseProvider.get() as AppDatabase
        return database.configRepository()
    }

    fun getMissionDataSource(): MissionDataSource {
        val database = databaseProvider.get() as AppDatabase
        return database.missionDataSource()
    }

    fun getAuthorDao(): AuthorDao {
        val database = databaseProvider.get() as AppDatabase
        return database.authorDao()
    }

    fun getRecordDao(): RecordDao {
        val database = databaseProvider.get() as AppDatabase
        return database.recordDao()
    }

    /**
     * Each call builds a new LeitnerRepository and a new CourseContentLoader, so callers that want
     * to share one must keep the result themselves. The DAO and the course data source both come
     * from databaseProvider.
     */
    fun provideSyncRepository(): LeitnerRepository {
        val database = databaseProvider.get() as AppDatabase
        val achievementDao: AchievementDao = database.achievementDao()
        val courseDataSource = getCourseDataSource()
        // The loader gets the same context from contextModule that LeitnerRepository receives
        // below.
        val contentLoader = CourseContentLoader(courseDataSource, contextModule.context)
        // Both repositories come from their providers and are cast; a provider that returns
        // another type throws ClassCastException here, before anything is constructed.
        val syncRepository = syncRepositoryProvider.get() as SyncRepository
        val chainRepository = chainRepositoryProvider.get() as ChainRepository
        return LeitnerRepository(achievementDao, contentLoader, syncRepository, chainRepository, contextModule.context)
    }

    /**
     * Each call returns a new TaggedHolder built from the current context and a HistoryDao fetched
     * through getHistoryDao().
     */
    fun provideSyncWorkerFactory(): TaggedHolder {
        return TaggedHolder(contextModule.context, getHistoryDao())
    }

    fun getHistoryDao(): HistoryDao {
        val database = databaseProvider.get() as AppDatabase
        return database.historyDao()
    }

    fun getReviewDao(): ReviewDao {
        val database = databaseProvider.get() as AppDatabase
        return database.reviewDao()
    }

    fun getScenarioDataSource(): ScenarioDataSource {
        val database = databaseProvider.get() as AppDatabase
        return database.scenarioDataSource()
    }

    fun getEntryDao(): EntryDao {
        val database = databaseProvider.get() as AppDatabase
        return database.entryDao()
    }
}
