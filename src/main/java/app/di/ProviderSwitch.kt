/*
 * Builds application objects on demand by mapping an integer index to one construction step, so a
 * single provider class covers every binding of the component. Each instance keeps the component
 * it reads dependencies from and a fixed index. get() switches on that index, gathers
 * collaborators from the component's context, provider fields, DAO getters and database, and
 * returns the new object typed as Any. Resolving one binding can resolve others, because many
 * arguments come from the component's providers, so the order of construction follows the
 * dependency chain rather than the index order. Indices with no matching case end in an
 * AssertionError that carries the index.
 */
package app.di

import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.arman.game.ArmanManager
import app.arman.game.GameScreenViewModel
import app.audio.GeneralSfxManager
import app.audio.VocabSpeaker
import app.chain.CalendarViewModel
import app.chain.ChainRepository
import app.chat.ChatViewModel
import app.chat.ChatViewModel2
import app.content2.CourseProgressManager
import app.content2.CourseViewModel
import app.content2.CourseViewModel2
import app.content3.DatabaseFactory
import app.content4.CourseContentLoader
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
import app.shiva.core.ContextUtils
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
import app.sync.ShivaRepository
import app.sync2.DaoRepository
import app.sync2.DictationViewModel
import app.sync2.EnhancementProgressSync
import app.sync2.MessageManagerHolder
import app.sync2.NotificationPermissionState
import app.sync2.NotificationScheduler
import app.sync2.PronunciationHandler
import app.sync2.PurchaseViewModel
import app.sync2.SpeakingViewModel
import app.sync2.StoryRepository
import app.sync2.TempProfileImageProvider
import app.sync2.UserProfileViewModel
import app.sync2.ObtaNorViewModel
import checks.ProvisionChecks
import com.melritia.shiva.database.AppDatabase
import coroutines.CoroutineUtils
import coroutines.Dispatchers
import course.CourseItemType
import db.migrations.DatabaseMigrations
import files.FileCache
import files.FileStore
import app.ladder2.DiceRoller
import app.ladder2.LadderGameViewModel
import app.ui.common2.UiHelpers
import inject.LazyProvider

/** Switching provider: builds the binding selected by [i] from the [component] graph. */
class ProviderSwitch(@JvmField val component: DatabaseModule, @JvmField val i: Int) : LazyProvider<Any> {

    /**
     * get() keeps no cache of its own: every branch runs a constructor, a builder or a factory
     * call, so any single-instance behaviour must come from whatever wraps this provider. Only
     * indices 0 to 86 have a case.
     */
    override fun get(): Any {
        val databaseModule = component
        return when (i) {
            // The database file is named "shiva" and is opened on the application context rather
            // than on whichever context the component holds. Migrations one to seventeen are
            // registered in numeric order, so a new schema step is appended at the end of this
            // list.
            0 -> DatabaseFactory.databaseBuilder(databaseModule.context.applicationContext, AppDatabase::class.java, "shiva")
                .addMigrations(
                    DatabaseMigrations.migration1, DatabaseMigrations.migration2, DatabaseMigrations.migration3,
                    DatabaseMigrations.migration4, DatabaseMigrations.migration5, DatabaseMigrations.migration6,
                    DatabaseMigrations.migration7, DatabaseMigrations.migration8, DatabaseMigrations.migration9,
                    DatabaseMigrations.migration10, DatabaseMigrations.migration11, DatabaseMigrations.migration12,
                    DatabaseMigrations.migration13, DatabaseMigrations.migration14, DatabaseMigrations.migration15,
                    DatabaseMigrations.migration16, DatabaseMigrations.migration17
                )
                .build()
            // The second argument is a separate number that does not match i: index 1 passes 9,
            // and index 30 passes 0. Keep the two numbering schemes apart when adding or moving
            // cases.
            1 -> LocalFileSynchronizer(this, 9)
            2 -> {
                val applicationContext = databaseModule.context.applicationContext
                // DAOs taken straight from database.get() go through ProvisionChecks.checkProvided
                // before use, while the results of the component's getDaoN methods are passed on
                // as returned. This split repeats in the branches below.
                val workStateDao = databaseModule.database.get().workStateDao()
                ProvisionChecks.checkProvided(workStateDao)
                val dao3 = databaseModule.getDao3()
                val lessonLookupDao = databaseModule.database.get().lessonLookupDao()
                ProvisionChecks.checkProvided(lessonLookupDao)
                // The eight arguments are positional, so their order must match the DownloadQueue
                // constructor exactly; the coroutine scope comes last.
                DownloadQueue(applicationContext, workStateDao, dao3, lessonLookupDao, databaseModule.getDao4(), databaseModule.getDao10(), databaseModule.getDao6(), databaseModule.coroutineScope.get())
            }
            3 -> {
                val supervisorIo = Dispatchers.supervisorIo
                // supervisorIo is checked before it is combined with the CoroutineUtils dispatcher
                // context through UiHelpers.plusContext, and the merged context becomes the new
                // scope's context.
                ProvisionChecks.checkProvided(supervisorIo)
                CoroutineUtils.createScope(UiHelpers.plusContext(CoroutineUtils.dispatcherContext(), supervisorIo))
            }
            4 -> AdmMessageHandler(databaseModule.context.applicationContext)
            5 -> AnalyticsLogger()
            6 -> LocalFileSynchronizer(this, 20)
            // Building the API client also resolves the component's encryptedPreferences and
            // deviceInfo providers, so those two are built no later than the client.
            7 -> ShivaApiClient(databaseModule.context.applicationContext, databaseModule.encryptedPreferences.get(), databaseModule.deviceInfo.get())
            8 -> EncryptedPreferences(databaseModule.context.applicationContext)
            9 -> DeviceInfo(databaseModule.context.applicationContext)
            10 -> LocalFileSynchronizer(this, 23)
            11 -> LocalFileSynchronizer(this, 24)
            // NotificationHelper mixes a getDao3 result with three provider values; a request for
            // it can therefore also build the analytics logger, the preferences and the scope.
            12 -> NotificationHelper(databaseModule.context.applicationContext, databaseModule.getDao3(), databaseModule.analyticsLogger.get(), databaseModule.encryptedPreferences.get(), databaseModule.coroutineScope.get())
            13 -> LocalFileSynchronizer(this, 25)
            14 -> CourseViewModel2(databaseModule.context.applicationContext, databaseModule.getDao3(), databaseModule.coroutineScope.get(), databaseModule.admDownloadManager.get(), databaseModule.encryptedPreferences.get())
            // The download manager needs the download queue, the message handler and the scope.
            // CourseViewModel2 in case 14 needs this manager in turn, so requesting that view
            // model resolves a chain of several providers.
            15 -> AdmDownloadManager(databaseModule.context.applicationContext, databaseModule.coroutineScope.get(), databaseModule.downloadQueue.get(), databaseModule.admMessageHandler.get())
            16 -> LocalFileSynchronizer(this, 26)
            // MessageManagerHolder takes only the permission state. That state, in case 18, reads
            // the chat DAO and the application context.
            17 -> MessageManagerHolder(databaseModule.notificationPermissionState.get())
            18 -> {
                val chatDao = databaseModule.database.get().chatDao()
                ProvisionChecks.checkProvided(chatDao)
                NotificationPermissionState(chatDao, databaseModule.context.applicationContext)
            }
            // StoreController pulls the game product manager and the gem exchange manager. The gem
            // exchange manager then needs fileStore and the API client, so a store request fans
            // out to the network client, preferences and file storage.
            19 -> StoreController(databaseModule.context.applicationContext, databaseModule.getDao6(), databaseModule.gameProductManager.get(), databaseModule.gemExchangeManager.get(), databaseModule.encryptedPreferences.get())
            20 -> {
                val applicationContext = databaseModule.context.applicationContext
                val shivaApiClient = databaseModule.shivaApiClient.get()
                // The score DAO is checked before it reaches GameProductManager, together with the
                // API client and the analytics logger.
                val scoreDao = databaseModule.database.get().scoreDao()
                ProvisionChecks.checkProvided(scoreDao)
                GameProductManager(applicationContext, shivaApiClient, scoreDao, databaseModule.analyticsLogger.get())
            }
            // GemExchangeManager takes its file store from the component, not a new FileStore,
            // unlike the inline FileCache objects built further down.
            21 -> GemExchangeManager(databaseModule.context.applicationContext, databaseModule.shivaApiClient.get(), databaseModule.fileStore.get(), databaseModule.analyticsLogger.get())
            22 -> FileStore(databaseModule.context.applicationContext, databaseModule.encryptedPreferences.get())
            23 -> {
                val applicationContext = databaseModule.context.applicationContext
                val shivaApiClient = databaseModule.shivaApiClient.get()
                val achievementDao = databaseModule.database.get().achievementDao()
                ProvisionChecks.checkProvided(achievementDao)
                // ShivaRepository gets the achievement DAO only after that DAO has passed the
                // provision check.
                ShivaRepository(applicationContext, shivaApiClient, achievementDao)
            }
            24 -> {
                // The profile and challenge DAOs are fetched with two separate database.get()
                // calls, and each is checked. Case 67 repeats the same pair for CalendarViewModel.
                val profileDao = databaseModule.database.get().profileDao()
                ProvisionChecks.checkProvided(profileDao)
                val challengeDao = databaseModule.database.get().challengeDao()
                ProvisionChecks.checkProvided(challengeDao)
                ChainRepository(profileDao, challengeDao, databaseModule.analyticsLogger.get(), databaseModule.context.applicationContext)
            }
            25 -> LocalFileSynchronizer(this, 27)
            // The nine arguments mix provider values with the getDao4 and getDao5 results, so
            // their order must match the DictationViewModel constructor.
            26 -> DictationViewModel(databaseModule.context.applicationContext, databaseModule.dictationContentLoader.get(), databaseModule.admDownloadManager.get(), databaseModule.chainRepository.get(), databaseModule.encryptedPreferences.get(), databaseModule.analyticsLogger.get(), databaseModule.getDao4(), databaseModule.getDao5(), databaseModule.coroutineScope.get())
            27 -> {
                databaseModule.getDao4()
                // The loader is built from only the application context and the DICTATION item
                // type; no DAO is passed to it.
                DictationContentLoader(databaseModule.context.applicationContext, CourseItemType.DICTATION)
            }
            28 -> LocalFileSynchronizer(this, 28)
            29 -> LocalFileSynchronizer(this, 29)
            30 -> LocalFileSynchronizer(this, 0)
            // EnhancementProgressSync pairs the getDao5 result with the API client, so building it
            // also builds the client if needed.
            31 -> EnhancementProgressSync(databaseModule.getDao5(), databaseModule.shivaApiClient.get())
            32 -> PracticeScope()
            33 -> LocalFileSynchronizer(this, 1)
            34 -> LocalFileSynchronizer(this, 2)
            35 -> LocalFileSynchronizer(this, 3)
            36 -> LocalFileSynchronizer(this, 4)
            37 -> LocalFileSynchronizer(this, 5)
            38 -> LocalFileSynchronizer(this, 6)
            39 -> {
                // The cache DAO and favorite DAO are checked one after the other before the
                // eight-argument constructor runs.
                val cacheDao = databaseModule.database.get().cacheDao()
                ProvisionChecks.checkProvided(cacheDao)
                val favoriteDao = databaseModule.database.get().favoriteDao()
                ProvisionChecks.checkProvided(favoriteDao)
                // NotificationScheduler pulls userProfileViewModel, chainRepository and
                // notificationHelper from the component, so one scheduler request can build all
                // three first.
                NotificationScheduler(cacheDao, favoriteDao, databaseModule.getDao5(), databaseModule.getDao3(), databaseModule.userProfileViewModel.get(), databaseModule.chainRepository.get(), databaseModule.notificationHelper.get(), databaseModule.context.applicationContext)
            }
            40 -> {
                val dao3 = databaseModule.getDao3()
                val context = databaseModule.context
                val shivaApiClient = databaseModule.shivaApiClient.get()
                val appDatabase = databaseModule.database.get()
                // The image provider is created inline rather than requested from the component,
                // so each UserProfileViewModel built here gets its own TempProfileImageProvider.
                val tempProfileImageProvider = TempProfileImageProvider(context.applicationContext)
                // Unlike most branches, this one passes the whole AppDatabase instead of single
                // DAOs, next to dao3 and the API client.
                UserProfileViewModel(dao3, shivaApiClient, appDatabase, tempProfileImageProvider, context.applicationContext, databaseModule.coroutineScope.get())
            }
            41 -> LocalFileSynchronizer(this, 7)
            42 -> SpeakingViewModel(databaseModule.context.applicationContext, databaseModule.speakingContentLoader.get(), databaseModule.admDownloadManager.get(), databaseModule.chainRepository.get(), databaseModule.encryptedPreferences.get(), databaseModule.analyticsLogger.get(), databaseModule.getDao10(), databaseModule.getDao5(), databaseModule.coroutineScope.get())
            // SpeakingContentLoader takes the getDao10 result first and the context second, which
            // is the reverse of the argument order GameContentLoader uses.
            43 -> SpeakingContentLoader(databaseModule.getDao10(), databaseModule.context.applicationContext)
            44 -> LocalFileSynchronizer(this, 8)
            45 -> {
                // Each dependency is first read into a local, and only the lesson lookup DAO is
                // checked before StoryRepository receives all nine values in constructor order.
                val applicationContext = databaseModule.context.applicationContext
                val admDownloadManager = databaseModule.admDownloadManager.get()
                val encryptedPreferences = databaseModule.encryptedPreferences.get()
                val storyContentLoader = databaseModule.storyContentLoader.get()
                val chainRepository = databaseModule.chainRepository.get()
                val analyticsLogger = databaseModule.analyticsLogger.get()
                val lessonLookupDao = databaseModule.database.get().lessonLookupDao()
                ProvisionChecks.checkProvided(lessonLookupDao)
                StoryRepository(applicationContext, admDownloadManager, encryptedPreferences, storyContentLoader, chainRepository, analyticsLogger, lessonLookupDao, databaseModule.getDao5(), databaseModule.coroutineScope.get())
            }
            46 -> {
                val applicationContext = databaseModule.context.applicationContext
                // The loader is constructed before ContextUtils.prepare runs on the same context,
                // and the branch returns the loader itself, not the result of prepare.
                val storyContentLoader = StoryContentLoader(applicationContext, CourseItemType.STORY)
                ContextUtils.prepare(applicationContext)
                storyContentLoader
            }
            47 -> LocalFileSynchronizer(this, 10)
            48 -> LocalFileSynchronizer(this, 11)
            49 -> LocalFileSynchronizer(this, 12)
            50 -> LocalFileSynchronizer(this, 13)
            51 -> LocalFileSynchronizer(this, 14)
            // GamePlayViewModel needs norsarioViewModel, which in turn needs storeController and
            // gameContentLoader. A single request here can therefore build the store, product, gem
            // exchange and content loader objects.
            52 -> GamePlayViewModel(databaseModule.encryptedPreferences.get(), databaseModule.norsarioViewModel.get(), databaseModule.chainRepository.get(), databaseModule.storeController.get(), databaseModule.context.applicationContext)
            53 -> NorsarioViewModel(databaseModule.encryptedPreferences.get(), databaseModule.storeController.get(), databaseModule.gameContentLoader.get(), databaseModule.analyticsLogger.get(), databaseModule.getDao7(), databaseModule.getDao6())
            // GameContentLoader gets the same getDao6 result that NorsarioViewModel and
            // StoreController also receive.
            54 -> GameContentLoader(databaseModule.context.applicationContext, databaseModule.getDao6())
            55 -> LocalFileSynchronizer(this, 15)
            56 -> LocalFileSynchronizer(this, 16)
            57 -> LocalFileSynchronizer(this, 17)
            58 -> LocalFileSynchronizer(this, 18)
            59 -> LocalFileSynchronizer(this, 19)
            60 -> LocalFileSynchronizer(this, 21)
            61 -> LocalFileSynchronizer(this, 22)
            // ArmanManager pulls both chat view models and the game screen view model.
            // ChatViewModel and GameScreenViewModel each require storeController as well.
            62 -> ArmanManager(databaseModule.context.applicationContext, databaseModule.storeController.get(), databaseModule.chatViewModel.get(), databaseModule.gameScreenViewModel.get(), databaseModule.chatViewModel2.get(), databaseModule.chainRepository.get())
            63 -> {
                val applicationContext = databaseModule.context.applicationContext
                // dao1 is passed as returned by getDao1, while couponDao is checked first,
                // following the split between getter DAOs and database DAOs.
                val dao1 = databaseModule.getDao1()
                val couponDao = databaseModule.database.get().couponDao()
                ProvisionChecks.checkProvided(couponDao)
                ChatViewModel(applicationContext, dao1, couponDao, databaseModule.shivaApiClient.get(), databaseModule.storeController.get(), databaseModule.analyticsLogger.get())
            }
            64 -> GameScreenViewModel(databaseModule.storeController.get(), databaseModule.gameContentLoader.get(), databaseModule.context.applicationContext, databaseModule.encryptedPreferences.get())
            // ChatViewModel2 uses getItemDao, the only branch that calls it.
            65 -> ChatViewModel2(databaseModule.context.applicationContext, databaseModule.shivaApiClient.get(), databaseModule.getItemDao())
            66 -> {
                val applicationContext = databaseModule.context.applicationContext
                val shivaApiClient = databaseModule.shivaApiClient.get()
                val lessonDao = databaseModule.database.get().lessonDao()
                ProvisionChecks.checkProvided(lessonDao)
                // PronunciationHandler receives the checked lesson DAO. VocabSpeaker in case 80
                // reaches this object through the pronunciationHandler provider.
                PronunciationHandler(applicationContext, shivaApiClient, lessonDao, databaseModule.encryptedPreferences.get())
            }
            67 -> {
                val profileDao = databaseModule.database.get().profileDao()
                ProvisionChecks.checkProvided(profileDao)
                val challengeDao = databaseModule.database.get().challengeDao()
                ProvisionChecks.checkProvided(challengeDao)
                CalendarViewModel(profileDao, challengeDao)
            }
            // FileCache wraps the encrypted preferences and is built fresh here. Case 81 builds a
            // separate one for LoginViewModel, so the two view models never share a FileCache
            // instance.
            68 -> PurchaseViewModel(databaseModule.shivaApiClient.get(), databaseModule.analyticsLogger.get(), FileCache(databaseModule.encryptedPreferences.get()), databaseModule.getDao2(), databaseModule.context.applicationContext, databaseModule.coroutineScope.get())
            69 -> SupportLauncher(databaseModule.context.applicationContext)
            70 -> TimerController()
            // The first two arguments are both filled by separate coroutineScope.get() calls. The
            // CourseContentLoader is built inline from getDao3 and the context, so it is not
            // shared with other bindings.
            71 -> CourseViewModel(databaseModule.coroutineScope.get(), databaseModule.coroutineScope.get(), CourseContentLoader(databaseModule.getDao3(), databaseModule.context.applicationContext), databaseModule.playbackController.get(), databaseModule.courseProgressManager.get(), databaseModule.analyticsLogger.get())
            72 -> PlaybackController()
            // CourseProgressManager needs courseViewModel2, so building it also resolves the
            // download manager chain that the view model depends on.
            73 -> CourseProgressManager(databaseModule.context.applicationContext, databaseModule.courseViewModel2.get(), databaseModule.getDao3(), databaseModule.chainRepository.get())
            // PurchaseRepository takes the getDao11 result before the getDao2 result.
            74 -> PurchaseRepository(databaseModule.getDao11(), databaseModule.getDao2(), databaseModule.context.applicationContext)
            75 -> CountdownController()
            76 -> CourseProgressScheduler(databaseModule.getDao3(), databaseModule.context.applicationContext)
            // LadderGameViewModel is the only branch that reads the component's navItem provider.
            // It also needs storeController and gameContentLoader, like the other game bindings.
            77 -> LadderGameViewModel(databaseModule.encryptedPreferences.get(), databaseModule.context.applicationContext, databaseModule.coroutineScope.get(), databaseModule.getDao8(), databaseModule.storeController.get(), databaseModule.gameContentLoader.get(), databaseModule.navItem.get(), databaseModule.chainRepository.get(), databaseModule.analyticsLogger.get())
            78 -> DiceRoller(databaseModule.context.applicationContext, databaseModule.coroutineScope.get())
            79 -> {
                val downloadDao = databaseModule.database.get().downloadDao()
                ProvisionChecks.checkProvided(downloadDao)
                // The download DAO is checked, then passed with the getDao12, getDao11 and getDao3
                // results in that order, ahead of storeController.
                MissionRepository(downloadDao, databaseModule.getDao12(), databaseModule.getDao11(), databaseModule.getDao3(), databaseModule.storeController.get())
            }
            // provideSyncRepository() is a direct method call on the component rather than a
            // provider get(), so it runs each time this case builds a VocabSpeaker.
            80 -> VocabSpeaker(databaseModule.provideSyncRepository(), databaseModule.pronunciationHandler.get(), databaseModule.context.applicationContext)
            81 -> LoginViewModel(databaseModule.context.applicationContext, databaseModule.shivaApiClient.get(), databaseModule.analyticsLogger.get(), FileCache(databaseModule.encryptedPreferences.get()))
            82 -> SettingsStore(databaseModule.getDao3(), databaseModule.context.applicationContext)
            83 -> GeneralSfxManager(databaseModule.context.applicationContext, databaseModule.coroutineScope.get())
            84 -> {
                val logDao = databaseModule.database.get().logDao()
                ProvisionChecks.checkProvided(logDao)
                // The log DAO is checked before LogReporter receives it along with the application
                // context.
                LogReporter(logDao, databaseModule.context.applicationContext)
            }
            85 -> DaoRepository(databaseModule.getDao3())
            86 -> {
                val feedDao = databaseModule.database.get().feedDao()
                ProvisionChecks.checkProvided(feedDao)
                // The feed DAO is checked before ObtaNorViewModel is built, and the API client is
                // resolved last, after the context.
                ObtaNorViewModel(feedDao, databaseModule.context.applicationContext, databaseModule.shivaApiClient.get())
            }
            else -> throw AssertionError(i)
        }
    }
}
