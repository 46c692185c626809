/*
 * Builds the app's dependency graph on top of a ContextModule and hands it out to Hilt's
 * activity-retained and service components and to the worker factory map. At construction it
 * creates 87 providers, ids 0 to 86, through ToStringHelper, passing each this instance and its
 * id; the typed getters and worker getters then give those same provider objects back under
 * readable types. Further worker factories are built in place with InstanceFactory, and their
 * dependencies resolve only when a worker is created. DAOs come through getters that ask
 * databaseProvider for the AppDatabase on each call, and the numbered getDaoN aliases point at
 * those getters.
 */
package app.di

import android.app.Service
import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.arman.game.ArmanManager
import app.arman.game.GameScreenViewModel
import app.audio.GeneralSfxManager
import app.audio.VocabSpeaker
import app.chain.CalendarViewModel
import app.chat.ChatViewModel
import app.chat.ChatViewModel2
import app.content2.CourseProgressManager
import app.content2.CourseViewModel
import app.content2.CourseViewModel2
import app.content4.DictationContentLoader
import app.content4.GameContentLoader
import app.content4.SpeakingContentLoader
import app.content4.StoryContentLoader
import app.continuation2.GameProductManager
import app.continuation2.GemExchangeManager
import app.continuation2.MissionRepository
import app.continuation2.StoreController
import app.levels.GamePlayViewModel
import app.levels.NorsarioViewModel
import app.login.LoginViewModel
import app.notification.NotificationHelper
import app.shiva.core.AnalyticsLogger
import app.shiva.core.CountdownController
import app.shiva.core.PlaybackController
import app.shiva.core.PurchaseRepository
import app.shiva.core.SettingsStore
import app.shiva.core.SupportLauncher
import app.shiva.core.TimerController
import app.storage.EncryptedPreferences
import app.sync.CourseProgressScheduler
import app.sync.DeviceInfo
import app.sync.LogReporter
import app.sync.ShivaApiClient
import app.sync2.DictationViewModel
import app.sync2.EnhancementProgressSync
import app.sync2.NotificationPermissionState
import app.sync2.NotificationScheduler
import app.sync2.ObtaNorViewModel
import app.sync2.PronunciationHandler
import app.sync2.PurchaseViewModel
import app.sync2.SpeakingViewModel
import app.sync2.StoryRepository
import app.sync2.UserProfileViewModel
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.InstanceFactory
import files.FileStore
import app.ladder2.DiceRoller
import app.ladder2.LadderGameViewModel
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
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
import v8.LeitnerRepository
import app.providers.ToStringHelper
import app.sync.SyncRepository
import com.melritia.shiva.database.AppDatabase
import reminder.TaggedHolder
import api.ShivaApi
import com.melritia.shiva.worker.sync.SyncExchangeWorker
import dao.GameExchangeDao
import repository.GameProductsSync
import com.melritia.shiva.worker.sync.mission.SyncPutUserMissionsWorker
import dao.UserMissionHolder
import remote.ApiProvider
import com.melritia.shiva.worker.sync.calendarItem.SyncGetCalendarItemsWorker
import com.melritia.shiva.worker.sync.calendarItem.SyncPutCalendarItemsWorker
import nm.ChainCalendarItems
import nm.ChainStreaks
import progress.CourseProgressSync
import leitner.CardSync
import com.melritia.shiva.worker.sync.leitner.SyncGetLeitnerWorker
import com.melritia.shiva.worker.sync.leitner.SyncPutLeitnerWorker
import com.melritia.shiva.worker.sync.progress.SyncGetProgressWorker
import com.melritia.shiva.worker.sync.progress.SyncPutProgressWorker
import com.melritia.shiva.worker.sync.streak.SyncGetStreakWorker
import com.melritia.shiva.worker.sync.streak.SyncPutStreakWorker
import com.melritia.shiva.worker.content.ImagePrefetchWorker
import com.melritia.shiva.worker.functionality.PronunciationFetchWorker
import pronunciation.PronunciationSource
import com.melritia.shiva.worker.sync.SyncFetchLaddersAndSnakeWorker
import com.melritia.shiva.worker.sync.SyncPutLaddersAndSnakeWorker
import com.melritia.shiva.worker.sync.game.FetchGameSensitiveDataWorker
import storage.GameStore
import repository.RemoteApi
import repository.EventLogger
import com.melritia.shiva.worker.reset.ResetEducationQuizProgressWorker
import com.melritia.shiva.worker.reset.ResetListeningStoryAnswersWorker
import com.melritia.shiva.worker.reset.ResetSectionChallengeProgressWorker
import ui.CourseQuizReset
import ui.CourseSectionReset
import ui.StoryAnswersReset
import notifications.NotificationTable

/**
 * The ContextModule is the only constructor input, and every app-level Context used in this class
 * comes from contextModule.context. Because the Hilt builders below pass this same instance to
 * each component they build, all of those components read the providers held here.
 */
class DatabaseModule(
    @JvmField val contextModule: ContextModule
) : AppComponent(), app.settings.ComponentHolder {

    /**
     * Holds a reference to this same object, exposed as a plain public field through JvmField, so
     * reading component and reading the module itself give the same instance.
     */
    @JvmField val component: DatabaseModule = this

    // Providers keyed by binding id, created in this order.
    @JvmField val databaseProvider: Provider<*> = ToStringHelper.scopedProvider(this, 0)
    /**
     * Kotlin runs these initializers from top to bottom, after component is set. So when
     * scopedProvider(this, 3) runs, every provider field declared below it is still null. Moving a
     * line therefore changes which fields are already set at the moment each provider is created,
     * even though its id stays the same.
     */
    @JvmField val provider3: Provider<*> = ToStringHelper.scopedProvider(this, 3)
    @JvmField val provider2: Provider<*> = ToStringHelper.scopedProvider(this, 2)
    @JvmField val provider4: Provider<*> = ToStringHelper.scopedProvider(this, 4)
    @JvmField val provider5: Provider<*> = ToStringHelper.scopedProvider(this, 5)
    /**
     * The first field created with ToStringHelper.provider rather than scopedProvider. Each id
     * keeps whichever of the two calls it is given on its own line, and the two calls are
     * interleaved through the list. Id 1 is the provider that fetchProgressBackupsProvider hands
     * out below.
     */
    @JvmField val provider1: Provider<*> = ToStringHelper.provider(this, 1)
    @JvmField val provider8: Provider<*> = ToStringHelper.scopedProvider(this, 8)
    @JvmField val provider9: Provider<*> = ToStringHelper.scopedProvider(this, 9)
    @JvmField val provider7: Provider<*> = ToStringHelper.scopedProvider(this, 7)
    @JvmField val provider6: Provider<*> = ToStringHelper.provider(this, 6)
    @JvmField val provider10: Provider<*> = ToStringHelper.provider(this, 10)
    @JvmField val provider12: Provider<*> = ToStringHelper.scopedProvider(this, 12)
    @JvmField val provider11: Provider<*> = ToStringHelper.provider(this, 11)
    @JvmField val provider15: Provider<*> = ToStringHelper.scopedProvider(this, 15)
    @JvmField val provider14: Provider<*> = ToStringHelper.scopedProvider(this, 14)
    @JvmField val provider13: Provider<*> = ToStringHelper.provider(this, 13)
    @JvmField val provider18: Provider<*> = ToStringHelper.scopedProvider(this, 18)
    @JvmField val provider17: Provider<*> = ToStringHelper.scopedProvider(this, 17)
    @JvmField val provider20: Provider<*> = ToStringHelper.scopedProvider(this, 20)
    @JvmField val provider22: Provider<*> = ToStringHelper.scopedProvider(this, 22)
    @JvmField val provider21: Provider<*> = ToStringHelper.scopedProvider(this, 21)
    @JvmField val provider19: Provider<*> = ToStringHelper.scopedProvider(this, 19)
    /**
     * Ids 23 and 24 are the two repository bindings that provideSyncRepository reads directly and
     * casts to SyncRepository and ChainRepository.
     */
    @JvmField val syncRepositoryProvider: Provider<*> = ToStringHelper.scopedProvider(this, 23)
    @JvmField val chainRepositoryProvider: Provider<*> = ToStringHelper.scopedProvider(this, 24)
    /**
     * Id 16 is created after ids 23 and 24, and syncPutUserGamesDataProvider hands it out below.
     * Id numbers follow the bindings and not the order of the lines.
     */
    @JvmField val provider16: Provider<*> = ToStringHelper.provider(this, 16)
    @JvmField val provider27: Provider<*> = ToStringHelper.scopedProvider(this, 27)
    @JvmField val provider26: Provider<*> = ToStringHelper.scopedProvider(this, 26)
    @JvmField val provider25: Provider<*> = ToStringHelper.provider(this, 25)
    @JvmField val provider28: Provider<*> = ToStringHelper.provider(this, 28)
    @JvmField val provider29: Provider<*> = ToStringHelper.provider(this, 29)
    @JvmField val provider31: Provider<*> = ToStringHelper.scopedProvider(this, 31)
    @JvmField val provider30: Provider<*> = ToStringHelper.provider(this, 30)
    @JvmField val provider32: Provider<*> = ToStringHelper.provider(this, 32)
    @JvmField val provider33: Provider<*> = ToStringHelper.provider(this, 33)
    @JvmField val provider34: Provider<*> = ToStringHelper.provider(this, 34)
    @JvmField val provider35: Provider<*> = ToStringHelper.provider(this, 35)
    @JvmField val provider36: Provider<*> = ToStringHelper.provider(this, 36)
    @JvmField val provider37: Provider<*> = ToStringHelper.provider(this, 37)
    @JvmField val provider40: Provider<*> = ToStringHelper.scopedProvider(this, 40)
    @JvmField val provider39: Provider<*> = ToStringHelper.scopedProvider(this, 39)
    @JvmField val provider38: Provider<*> = ToStringHelper.provider(this, 38)
    @JvmField val provider43: Provider<*> = ToStringHelper.scopedProvider(this, 43)
    @JvmField val provider42: Provider<*> = ToStringHelper.scopedProvider(this, 42)
    @JvmField val provider41: Provider<*> = ToStringHelper.provider(this, 41)
    @JvmField val provider46: Provider<*> = ToStringHelper.scopedProvider(this, 46)
    @JvmField val provider45: Provider<*> = ToStringHelper.scopedProvider(this, 45)
    @JvmField val provider44: Provider<*> = ToStringHelper.provider(this, 44)
    @JvmField val provider47: Provider<*> = ToStringHelper.provider(this, 47)
    @JvmField val provider48: Provider<*> = ToStringHelper.provider(this, 48)
    @JvmField val provider49: Provider<*> = ToStringHelper.provider(this, 49)
    @JvmField val provider50: Provider<*> = ToStringHelper.provider(this, 50)
    @JvmField val provider54: Provider<*> = ToStringHelper.scopedProvider(this, 54)
    @JvmField val provider53: Provider<*> = ToStringHelper.scopedProvider(this, 53)
    @JvmField val provider52: Provider<*> = ToStringHelper.scopedProvider(this, 52)
    @JvmField val provider51: Provider<*> = ToStringHelper.provider(this, 51)
    @JvmField val provider55: Provider<*> = ToStringHelper.provider(this, 55)
    @JvmField val provider56: Provider<*> = ToStringHelper.provider(this, 56)
    @JvmField val provider57: Provider<*> = ToStringHelper.provider(this, 57)
    @JvmField val provider58: Provider<*> = ToStringHelper.provider(this, 58)
    @JvmField val provider59: Provider<*> = ToStringHelper.provider(this, 59)
    @JvmField val provider60: Provider<*> = ToStringHelper.provider(this, 60)
    @JvmField val provider61: Provider<*> = ToStringHelper.provider(this, 61)
    @JvmField val provider63: Provider<*> = ToStringHelper.scopedProvider(this, 63)
    @JvmField val provider64: Provider<*> = ToStringHelper.scopedProvider(this, 64)
    @JvmField val provider65: Provider<*> = ToStringHelper.scopedProvider(this, 65)
    @JvmField val provider62: Provider<*> = ToStringHelper.scopedProvider(this, 62)
    @JvmField val provider66: Provider<*> = ToStringHelper.scopedProvider(this, 66)
    @JvmField val provider67: Provider<*> = ToStringHelper.scopedProvider(this, 67)
    @JvmField val provider68: Provider<*> = ToStringHelper.scopedProvider(this, 68)
    @JvmField val provider69: Provider<*> = ToStringHelper.scopedProvider(this, 69)
    @JvmField val provider70: Provider<*> = ToStringHelper.scopedProvider(this, 70)
    @JvmField val provider72: Provider<*> = ToStringHelper.scopedProvider(this, 72)
    @JvmField val provider73: Provider<*> = ToStringHelper.scopedProvider(this, 73)
    @JvmField val provider71: Provider<*> = ToStringHelper.scopedProvider(this, 71)
    @JvmField val provider74: Provider<*> = ToStringHelper.scopedProvider(this, 74)
    @JvmField val provider75: Provider<*> = ToStringHelper.scopedProvider(this, 75)
    @JvmField val provider76: Provider<*> = ToStringHelper.scopedProvider(this, 76)
    @JvmField val provider78: Provider<*> = ToStringHelper.scopedProvider(this, 78)
    @JvmField val provider77: Provider<*> = ToStringHelper.scopedProvider(this, 77)
    @JvmField val provider79: Provider<*> = ToStringHelper.scopedProvider(this, 79)
    @JvmField val provider80: Provider<*> = ToStringHelper.scopedProvider(this, 80)
    @JvmField val provider81: Provider<*> = ToStringHelper.scopedProvider(this, 81)
    @JvmField val provider82: Provider<*> = ToStringHelper.scopedProvider(this, 82)
    @JvmField val provider83: Provider<*> = ToStringHelper.scopedProvider(this, 83)
    @JvmField val provider84: Provider<*> = ToStringHelper.scopedProvider(this, 84)
    @JvmField val provider85: Provider<*> = ToStringHelper.scopedProvider(this, 85)
    /**
     * The last id. Every number from 0 to 86 appears exactly once in this list, so a new binding
     * would take id 87 and a field of its own here.
     */
    @JvmField val provider86: Provider<*> = ToStringHelper.scopedProvider(this, 86)

    // The bindings under the names their users read; each is the provider of its ProviderSwitch case.
    val context: ContextModule get() = contextModule
    /**
     * Each typed getter re-casts the same provider field on every read and creates nothing new.
     * For example, database.get() and databaseProvider.get() call the same provider object.
     */
    val database get() = typed<AppDatabase>(databaseProvider)
    /**
     * The number in a field's name is its id, not its position among the getters: downloadQueue
     * reads id 2, while coroutineScope on the next line reads id 3.
     */
    val downloadQueue get() = typed<DownloadQueue>(provider2)
    val coroutineScope get() = typed<CoroutineScope>(provider3)
    val admMessageHandler get() = typed<AdmMessageHandler>(provider4)
    val analyticsLogger get() = typed<AnalyticsLogger>(provider5)
    val shivaApiClient get() = typed<ShivaApiClient>(provider7)
    val encryptedPreferences get() = typed<EncryptedPreferences>(provider8)
    val deviceInfo get() = typed<DeviceInfo>(provider9)
    val notificationHelper get() = typed<NotificationHelper>(provider12)
    val courseViewModel2 get() = typed<CourseViewModel2>(provider14)
    val admDownloadManager get() = typed<AdmDownloadManager>(provider15)
    val notificationPermissionState get() = typed<NotificationPermissionState>(provider18)
    val storeController get() = typed<StoreController>(provider19)
    val gameProductManager get() = typed<GameProductManager>(provider20)
    val gemExchangeManager get() = typed<GemExchangeManager>(provider21)
    val fileStore get() = typed<FileStore>(provider22)
    /**
     * Reads the same chainRepositoryProvider field that provideSyncRepository uses. The calendar
     * and streak worker factories below also take their ChainRepository through this getter.
     */
    val chainRepository get() = typed<ChainRepository>(chainRepositoryProvider)
    val dictationViewModel get() = typed<DictationViewModel>(provider26)
    val dictationContentLoader get() = typed<DictationContentLoader>(provider27)
    val enhancementProgressSync get() = typed<EnhancementProgressSync>(provider31)
    val notificationScheduler get() = typed<NotificationScheduler>(provider39)
    val userProfileViewModel get() = typed<UserProfileViewModel>(provider40)
    val speakingViewModel get() = typed<SpeakingViewModel>(provider42)
    val speakingContentLoader get() = typed<SpeakingContentLoader>(provider43)
    val storyRepository get() = typed<StoryRepository>(provider45)
    val storyContentLoader get() = typed<StoryContentLoader>(provider46)
    val gamePlayViewModel get() = typed<GamePlayViewModel>(provider52)
    val norsarioViewModel get() = typed<NorsarioViewModel>(provider53)
    val gameContentLoader get() = typed<GameContentLoader>(provider54)
    val armanManager get() = typed<ArmanManager>(provider62)
    val chatViewModel get() = typed<ChatViewModel>(provider63)
    val gameScreenViewModel get() = typed<GameScreenViewModel>(provider64)
    val chatViewModel2 get() = typed<ChatViewModel2>(provider65)
    val pronunciationHandler get() = typed<PronunciationHandler>(provider66)
    val calendarViewModel get() = typed<CalendarViewModel>(provider67)
    val purchaseViewModel get() = typed<PurchaseViewModel>(provider68)
    val supportLauncher get() = typed<SupportLauncher>(provider69)
    val timerController get() = typed<TimerController>(provider70)
    val courseViewModel get() = typed<CourseViewModel>(provider71)
    val playbackController get() = typed<PlaybackController>(provider72)
    /**
     * courseProgressManager, missionRepository and loginViewModel are internal, so code outside
     * this Kotlin module cannot reach them through this class.
     */
    internal val courseProgressManager get() = typed<CourseProgressManager>(provider73)
    /**
     * Not backed by an id. Each get() runs the lambda and builds a new CourseProgressRepository
     * over getDao3(), which in turn asks databaseProvider for the database again, so two calls
     * return two distinct repository objects.
     */
    val courseProgressRepository: Provider<app.sync2.CourseProgressRepository> = Provider { app.sync2.CourseProgressRepository(getDao3()) }
    val purchaseRepository get() = typed<PurchaseRepository>(provider74)
    val countdownController get() = typed<CountdownController>(provider75)
    val courseProgressScheduler get() = typed<CourseProgressScheduler>(provider76)
    val ladderGameViewModel get() = typed<LadderGameViewModel>(provider77)
    /**
     * Gives the DiceRoller binding of id 78 under the name navItem, and callers find it by that
     * name.
     */
    val navItem get() = typed<DiceRoller>(provider78)
    internal val missionRepository get() = typed<MissionRepository>(provider79)
    val vocabSpeaker get() = typed<VocabSpeaker>(provider80)
    internal val loginViewModel get() = typed<LoginViewModel>(provider81)
    val settingsStore get() = typed<SettingsStore>(provider82)
    val generalSfxManager get() = typed<GeneralSfxManager>(provider83)
    val logReporter get() = typed<LogReporter>(provider84)
    /**
     * Id 86 is the last id in the provider list and the last one a typed getter here exposes.
     */
    val obtaNorViewModel get() = typed<ObtaNorViewModel>(provider86)

    // The worker factories of WorkManagerInitializer's map: LocalFileSynchronizer ids 0..29 in the map's
    // order, and FirebaseChannelWorker's own factory.
    val admQueueWorkerProvider get() = worker(provider30)
    /**
     * Each worker(...) getter returns its provider field cast, without a check, to the worker
     * factory type. The ids used by these getters are scattered: 1, 6, 10, 11, 13, 16, 25, 28 to
     * 30, 33 to 38, 41, 44, 47 to 51 and 55 to 61.
     */
    val changeTopUserVisibilityProvider get() = worker(provider33)
    val consumeChainRepairProvider get() = worker(provider34)
    val courseReminderWorkerProvider get() = worker(provider35)
    val coursesUpdateWorkerProvider get() = worker(provider36)
    val dashboardFetchWorkerProvider get() = worker(provider37)
    val dictationFetchWorkerProvider get() = worker(provider38)
    val fetchGameProductsWorkerProvider get() = worker(provider41)
    val fetchGamesWorkerProvider get() = worker(provider44)
    /**
     * Id 1 is the only provider id below 6 that is handed out as a worker factory. It was created
     * with ToStringHelper.provider near the top of the list.
     */
    val fetchProgressBackupsProvider get() = worker(provider1)
    val firebaseChannelWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(FirebaseChannelWorkerFactory())
    val firebaseNotificationWorkerProvider get() = worker(provider47)
    val leitnerReminderWorkerProvider get() = worker(provider48)
    val logWorkerProvider get() = worker(provider49)
    val notificationWorkerProvider get() = worker(provider50)
    val resetQuizProgressWorkerProvider get() = worker(provider51)
    val retentionWorkerProvider get() = worker(provider55)
    val speakingFetchWorkerProvider get() = worker(provider56)
    val storyFetchWorkerProvider get() = worker(provider57)
    val submitRatingWorkerProvider get() = worker(provider58)
    val syncCalendarItemsWorkerProvider get() = worker(provider59)
    /**
     * syncCourseProgressWorkerProvider reads id 6, which was created with ToStringHelper.provider
     * right after the scoped ids 7 to 9.
     */
    val syncCourseProgressWorkerProvider get() = worker(provider6)
    val syncEnhancementWorkerProvider get() = worker(provider60)
    val syncFetchGameBackupWorkerProvider get() = worker(provider61)
    val syncGameLevelsWorkerProvider get() = worker(provider10)
    val syncLearningChainWorkerProvider get() = worker(provider11)
    val syncLeitnerWorkerProvider get() = worker(provider13)
    val syncPutUserGamesDataProvider get() = worker(provider16)
    val syncSectionProgressWorkerProvider get() = worker(provider25)
    val syncUserMissionsWorkerProvider get() = worker(provider28)
    val obtaNorFetchWorkerProvider get() = worker(provider29)
    /** The gem-exchange upload (a newer worker no provider case builds): its own factory, as FirebaseChannelWorker's. */
    val syncExchangeWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncExchangeWorker(context, params, ShivaApi(shivaApiClient.get()), GameExchangeDao(database.get()))
        })

    /** The newer game-products fetch (sync.game.FetchGameProductsWorker): GameProductManager's fetch. */
    val gameProductsFetchWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.sync.game.FetchGameProductsWorker(context, params, GameProductsSync(gameProductManager.get()))
        })

    /** The newer mission upload (SyncPutUserMissionsWorker): the backend client and the UserMission table. */
    val syncPutUserMissionsWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncPutUserMissionsWorker(context, params, ApiProvider(shivaApiClient.get()), UserMissionHolder(getDao12()))
        })

    /** The newer calendar-item get and put (calendarItem.SyncGet/SyncPutCalendarItemsWorker): nm.ChainCalendarItems. */
    val syncGetCalendarItemsWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncGetCalendarItemsWorker(context, params, ChainCalendarItems(shivaApiClient.get(), chainRepository.get()))
        })
    /**
     * The lambda runs each time the factory is asked for a worker, so shivaApiClient.get() and
     * chainRepository.get() resolve then, not when the module is built. One ChainCalendarItems is
     * passed as both constructor arguments, so the worker's two roles share that single object and
     * its state. The get worker above builds its own separate instance.
     */
    val syncPutCalendarItemsWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            ChainCalendarItems(shivaApiClient.get(), chainRepository.get()).let { SyncPutCalendarItemsWorker(context, params, it, it) }
        })

    /** The newer streak get and put (streak.SyncGet/SyncPutStreakWorker): the learning chains (nm.ChainStreaks). */
    val syncGetStreakWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncGetStreakWorker(context, params, ChainStreaks(shivaApiClient.get(), chainRepository.get()))
        })
    /**
     * Same shape as the calendar put worker: one ChainStreaks per worker fills both parameters.
     * The get and put streak workers never share a ChainStreaks, only the client and
     * ChainRepository bindings.
     */
    val syncPutStreakWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            ChainStreaks(shivaApiClient.get(), chainRepository.get()).let { SyncPutStreakWorker(context, params, it, it) }
        })

    /** The newer progress get and put (progress.SyncGet/SyncPutProgressWorker): the course progress rows (CourseProgressSync). */
    val syncGetProgressWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncGetProgressWorker(context, params, CourseProgressSync(shivaApiClient.get(), getDao3(), context))
        })
    /**
     * Like the get worker above, it builds a new CourseProgressSync for each worker. It passes the
     * context that the factory receives rather than contextModule.context, together with the
     * course data source from getDao3().
     */
    val syncPutProgressWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncPutProgressWorker(context, params, CourseProgressSync(shivaApiClient.get(), getDao3(), context))
        })

    /** The newer Leitner get and put (leitner.SyncGet/SyncPutLeitnerWorker): the cards (leitner.CardSync). */
    val syncGetLeitnerWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncGetLeitnerWorker(context, params, CardSync(shivaApiClient.get(), database.get().achievementDao()))
        })
    /**
     * A new CardSync is built for each worker over an achievementDao fetched freshly from
     * database.get(), and that one CardSync is passed as both constructor arguments.
     */
    val syncPutLeitnerWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            CardSync(shivaApiClient.get(), database.get().achievementDao()).let { SyncPutLeitnerWorker(context, params, it, it) }
        })

    /** The image prefetch (content.ImagePrefetchWorker): the URLs of its input into Coil's caches; no other dependency. */
    val imagePrefetchWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            ImagePrefetchWorker(context, params)
        })

    /** The content sync (content.ContentSyncWorker): the fetch_course manager's store of the fetched contents (qh.ContentSyncer). */
    val contentSyncWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.content.ContentSyncWorker(context, params, qh.ContentSyncer(context, app.sync2.PrimarySettingHolder(context,
                shivaApiClient.get(), courseViewModel2.get(), dictationViewModel.get(), speakingViewModel.get(), storyRepository.get(),
                storeController.get(), analyticsLogger.get())))
        })

    /** The remote images (functionality.GetRemoteImagesWorker): the stored content's covers into Coil's caches (images.RemoteImageFetcher). */
    val getRemoteImagesWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.functionality.GetRemoteImagesWorker(context, params, images.RemoteImageFetcher(context, database.get()))
        })

    /** The pronunciation download (PronunciationFetchWorker): the looked-up words through PronunciationHandler. */
    val pronunciationFetchWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            PronunciationFetchWorker(context, params, PronunciationSource(pronunciationHandler.get()))
        })

    /** The snakes-and-ladders fetch and upload: the backend client, the ladder cells, the game store and the games table. */
    val syncFetchLaddersAndSnakeWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncFetchLaddersAndSnakeWorker(context, params, ShivaApi(shivaApiClient.get()), getDao8(), storeController.get(), getDao6() as app.data.GameDao)
        })
    /**
     * Takes the same four dependencies as the fetch worker above. The as casts on getDao8() and
     * getDao6() are checked at run time. If the database's record or mission source is not a
     * LadderDao or a GameDao, creating the worker throws ClassCastException before it ever runs.
     */
    val syncPutLaddersAndSnakeWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            SyncPutLaddersAndSnakeWorker(context, params, ShivaApi(shivaApiClient.get()), getDao8(), storeController.get(), getDao6() as app.data.GameDao)
        })

    /** The newer game sensitive-data sync and level upload (sync.game): sendLevels/fetchGameBackup over GemExchangeManager's values. */
    val fetchGameSensitiveDataWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            FetchGameSensitiveDataWorker(context, params, GameStore(shivaApiClient.get()), RemoteApi(gemExchangeManager.get()), EventLogger(context))
        })
    /**
     * Builds the same three wrappers as the sensitive-data worker above, but passes EventLogger
     * before RemoteApi, in the order this constructor takes them. Every worker gets a new
     * GameStore, RemoteApi and EventLogger.
     */
    val gameLevelsSyncWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.sync.game.SyncGameLevelsWorker(context, params, GameStore(shivaApiClient.get()), EventLogger(context), RemoteApi(gemExchangeManager.get()))
        })

    /** The three resets (worker.reset): the course DAO and the enhancement progress of this version (ui.CourseResets). */
    val resetEducationQuizProgressWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            ResetEducationQuizProgressWorker(context, params, CourseQuizReset(getDao3()))
        })
    /**
     * getDao5() returns the ConfigRepository, which is cast at run time to EnhancementProgressDao.
     * If the database does not give an object of that type, worker creation fails with
     * ClassCastException.
     */
    val resetListeningStoryAnswersWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            ResetListeningStoryAnswersWorker(context, params, StoryAnswersReset(getDao5() as app.data.EnhancementProgressDao))
        })
    /**
     * Uses the same course data source as the quiz reset above, but wraps it in its own
     * CourseSectionReset, so the two reset workers share no wrapper object.
     */
    val resetSectionChallengeProgressWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            ResetSectionChallengeProgressWorker(context, params, CourseSectionReset(getDao3()))
        })

    /** The newer notification post (worker.notification.NotificationWorker): the Notification table and NotificationHelper. */
    val pushNotificationWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.notification.NotificationWorker(context, params, NotificationTable(getDao3()), push.PushNotificationManager(notificationHelper.get()))
        })

    /** The campaign fetch, events and reactions (worker.campaign): the backend client, the campaign store and the kept events. */
    val fetchCampaignWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.campaign.FetchCampaignWorker(context, params, pl.CampaignFetch(context, shivaApiClient.get()))
        })
    /**
     * Each worker gets a new CampaignEventRepository built from the worker's own context, paired
     * with the backend client inside CampaignEvents.
     */
    val sendCampaignEventsWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.campaign.SendCampaignEventsWorker(context, params,
                pl.CampaignEvents(shivaApiClient.get(), com.melritia.shiva.repositories.campaign.CampaignEventRepository(context)))
        })
    /**
     * Needs only the backend client. A new CampaignReactions is built for each worker.
     */
    val sendCampaignReactionWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.campaign.SendCampaignReactionWorker(context, params, pl.CampaignReactions(shivaApiClient.get()))
        })

    /** The notification interaction report (worker.notification): the Notification table and the campaign interaction tracker. */
    val notificationInteractionWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.notification.NotificationInteractionWorker(context, params, NotificationTable(getDao3()),
                tracking.CampaignInteractions(shivaApiClient.get()))
        })

    /** The FAQ fetch, usefulness and views sync (worker.sync.faq): the backend client and the FAQ store (faqsync). */
    val fetchFaqsWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.sync.faq.FetchFaqsWorker(context, params, faqsync.FaqFetch(context, shivaApiClient.get()))
        })
    /**
     * Built like the FAQ fetch worker above: the worker's context and the client, wrapped in a new
     * sync object for each worker.
     */
    val syncFaqUsefulnessWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.sync.faq.SyncFaqUsefulnessWorker(context, params, faqsync.FaqUsefulnessSync(context, shivaApiClient.get()))
        })
    /**
     * Differs from the usefulness sync only in the worker class and the wrapper class,
     * FaqViewsSync.
     */
    val syncFaqViewsWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.worker.sync.faq.SyncFaqViewsWorker(context, params, faqsync.FaqViewsSync(context, shivaApiClient.get()))
        })

    /** The error-report upload (core.error.sync): the reports kept on the device (errorsync.StoredReportSyncer). */
    val syncErrorReportsWorkerProvider: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        InstanceFactory.create<WorkerAssistedFactory<out ListenableWorker>>(WorkerAssistedFactory { context, params ->
            com.melritia.shiva.core.error.sync.SyncErrorReportsWorker(context, params, errorsync.StoredReportSyncer(context, shivaApiClient.get()))
        })

    /**
     * Because T is erased at run time, this cast always succeeds. For example,
     * typed<DownloadQueue>(provider3) would return without error, and a mismatch would only show
     * as a ClassCastException where the value from get() is used as a DownloadQueue.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(provider: Provider<*>) = provider as Provider<T>

    /**
     * The same unchecked cast, fixed to the worker factory type, so a wrong id here would only
     * fail when that factory's create is called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun worker(provider: Provider<*>) = provider as Provider<WorkerAssistedFactory<out ListenableWorker>>

    // Hilt's activity-retained and service managers build their components from here.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        // Returns the builder itself and keeps nothing from the holder, so the component that
        // build() makes never receives the SavedStateHandleHolder.
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        // Every build() call makes a new ComponentWiring around this module. The wirings are
        // separate objects that all read the same providers.
        override fun build() = ComponentWiring(this@DatabaseModule)
    }

    /**
     * Like the retained builder above, the service builder is a new anonymous object on each call.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        // Returns the builder and drops the Service argument, so the built component gets no
        // reference to the service.
        override fun service(service: Service) = this
        // Each build() makes a new ComponentHolder around this module.
        override fun build() = ComponentHolder(this@DatabaseModule)
    }

    /** BootReceiver's reminder alarm scheduler. */
    fun getTaggedHolder(): TaggedHolder = provideSyncWorkerFactory()

    /**
     * Each DAO getter fetches the database from databaseProvider on every call, with a cast that
     * is checked at run time, and asks it for the DAO. Nothing is cached in this class, so whether
     * repeated calls return the same DAO depends on the provider and on AppDatabase.
     */
    fun getItemDao(): ItemDao {
        val database = databaseProvider.get() as AppDatabase
        return database.itemDao()
    }

    fun getBookmarkDao(): BookmarkDao {
        val database = databaseProvider.get() as AppDatabase
        return database.bookmarkDao()
    }

    /**
     * The most widely used getter here. getDao3, medalCourseDao, courseProgressRepository,
     * provideSyncRepository, the progress sync workers, the course resets and NotificationTable
     * all reach the database through it.
     */
    fun getCourseDataSource(): CourseDataSource {
        val database = databaseProvider.get() as AppDatabase
        return database.courseDataSource()
    }

    /** ServiceFactory 46's name for the course DAO: the CourseDataSource the database gives is MedalCourseDao. */
    fun medalCourseDao() = getCourseDataSource() as app.data.MedalCourseDao

    fun getUserDao(): UserDao {
        val database = databaseProvider.get() as AppDatabase
        return database.userDao()
    }

    /**
     * Through getDao5 this object is also cast to EnhancementProgressDao by the listening-story
     * reset worker, so it must be an instance of that type as well.
     */
    fun getConfigRepository(): ConfigRepository {
        val database = databaseProvider.get() as AppDatabase
        return database.configRepository()
    }

    /**
     * Through getDao6 the ladders-and-snake workers cast this object to app.data.GameDao, so it
     * must be an instance of that type as well.
     */
    fun getMissionDataSource(): MissionDataSource {
        val database = databaseProvider.get() as AppDatabase
        return database.missionDataSource()
    }

    fun getAuthorDao(): AuthorDao {
        val database = databaseProvider.get() as AppDatabase
        return database.authorDao()
    }

    /**
     * Through getDao8 this object is cast to app.data.LadderDao, which the ladders-and-snake
     * workers rely on.
     */
    fun getRecordDao(): RecordDao {
        val database = databaseProvider.get() as AppDatabase
        return database.recordDao()
    }

    /**
     * Builds a new LeitnerRepository on each call. It fetches the achievement DAO and the course
     * data source first, then wraps the latter in a new CourseContentLoader, then resolves the
     * sync and chain repositories from ids 23 and 24.
     */
    fun provideSyncRepository(): LeitnerRepository {
        val database = databaseProvider.get() as AppDatabase
        val achievementDao: AchievementDao = database.achievementDao()
        val courseDataSource = getCourseDataSource()
        // The loader is built with the app-level context from contextModule, not with any
        // activity's context.
        val contentLoader = CourseContentLoader(courseDataSource, contextModule.context)
        // These are checked casts. If id 23 or id 24 yields an object of another type, this method
        // throws ClassCastException before it builds the LeitnerRepository.
        val syncRepository = syncRepositoryProvider.get() as SyncRepository
        val chainRepository = chainRepositoryProvider.get() as ChainRepository
        return LeitnerRepository(achievementDao, contentLoader, syncRepository, chainRepository, contextModule.context)
    }

    /**
     * Builds a new TaggedHolder on every call, over the app context and the history DAO.
     * getTaggedHolder calls this method, so each read of it also gives a new object.
     */
    fun provideSyncWorkerFactory(): TaggedHolder {
        return TaggedHolder(contextModule.context, getHistoryDao())
    }

    /**
     * Shared by TaggedHolder and the getDao9 alias. Both fetch it from the database again on each
     * call.
     */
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

    /**
     * Through getDao12 this object is cast to app.data.UserMissionDao, and
     * syncPutUserMissionsWorker wraps the cast result in a UserMissionHolder.
     */
    fun getEntryDao(): EntryDao {
        val database = databaseProvider.get() as AppDatabase
        return database.entryDao()
    }

    // ProviderSwitch reads the DAO getters above by their number, in the order they stand.
    /** The chat DAO: each getDao1 caller (ChatViewModel, SyncFetchGameBackupWorker) takes a ChatDao. */
    fun getDao1() = (databaseProvider.get() as AppDatabase).chatDao()
    /**
     * Each getDaoN for N from 2 to 12 calls the Nth DAO getter above, counting getItemDao as the
     * first. For example, getDao5 is the fifth, getConfigRepository. getDao1 goes straight to
     * chatDao, so getItemDao has no numbered alias.
     */
    fun getDao2() = getBookmarkDao()
    /**
     * Every numbered caller of the course data source goes through this alias, so changing
     * getCourseDataSource changes all of them at once.
     */
    fun getDao3() = getCourseDataSource()
    fun getDao4() = getUserDao()
    fun getDao5() = getConfigRepository()
    fun getDao6() = getMissionDataSource()
    fun getDao7() = getAuthorDao()
    /** Its callers (SyncFetchGameBackupWorker, SyncPutUserGamesData, LadderGameViewModel) take the LadderAndSnake DAO class. */
    fun getDao8() = getRecordDao() as app.data.LadderDao
    /**
     * The ninth DAO getter is getHistoryDao, counted after the two provide methods are skipped.
     */
    fun getDao9() = getHistoryDao()
    fun getDao10() = getReviewDao()
    /**
     * The eleventh DAO getter, which returns the scenario data source with no cast.
     */
    fun getDao11() = getScenarioDataSource()
    /** Its callers (MissionRepository, SyncUserMissionsWorker, FetchProgressBackups) take the UserMission DAO class. */
    fun getDao12() = getEntryDao() as app.data.UserMissionDao
}
