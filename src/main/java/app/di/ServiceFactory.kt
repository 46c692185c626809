package app.di

import javax.inject.Provider
import app.audio.AmbientSoundPlayer
import app.callbacks.SearchViewModel
import app.jaldatec.JaldaTecViewModel
import app.chat2.SpeechViewModel
import app.challenge.ui.LevenshteinAnswerChecker
import app.coroutine2.NorsarioViewModel
import app.dialog.ui.SimpleDialogViewModel
import app.download.HomeViewModel
import enhancement.EnhancementViewModel
import app.fetch.MapViewModel
import app.game.screen.GameViewModel
import app.reminder.ReminderViewModel
import app.screens.DashboardViewModel
import app.sync2.ContentStatusManager
import app.sync2.LeaderBoardViewModel
import app.sync2.PurchaseStateRepository
import app.collect.SpeechSessionManager
import course.ui.CourseComposables
import course.ui.createSpeechRecognizerIntent
import course.ui.WordViewModel
import app.avatar.ProfileViewModel
import app.coroutine3.CrashLogger
import app.coroutine4.SupportViewModel
import app.coroutines.AudioPlayerViewModel
import app.ui5.LadderAndSnakeViewModel
import app.ladder.LadderSnakeViewModel
import app.leitner.ReminderPolicy
import app.leitner.review.LeitnerReviewViewModel
import app.conversation.PlaylistViewModel
import app.reminder2.SignupCoordinator
import app.reset.ResetQuizViewModel
import app.review.CoursePlaybackViewModel
import app.search.StateHolderViewModel
import app.selection.StudyViewModel
import app.shiva.navigation.DailyGoalTracker
import app.stats.CourseStatsViewModel
import app.submit.ProgressRepository
import app.navigation2.SyncScheduler
import app.welvonex.VoiceRecognitionMonitor
import app.comments.ui.AudioFocusController
import app.content.ui.SessionSummaryBuilder
import app.quiz.actions.ErrorReporter
import app.shiva.coroutines.ObtaNorViewModel as ShivaObtaNorViewModel
import app.theme.ThemeProvider
import presets.ProfileStore

/**
 * Builds one object per call to get(), chosen by the fixed index passed at construction. The
 * number-to-type table below is the whole contract: renumbering or reordering a case changes what
 * every holder of that index receives.
 */
class ServiceFactory(
    @JvmField val component: DatabaseModule,
    @JvmField val scope: ProviderRegistry,
    @JvmField val index: Int
) : Provider<Any?> {
    /**
     * Returns Any?, so callers cast the result to the type their index maps to. No branch in this
     * method returns null, and an index outside 0..88 throws instead of returning.
     */
    override fun get(): Any? {
        // `when` is used as a statement. Every branch ends in its own return, so only an unmatched
        // index reaches the throw at the bottom.
        when (index) {
                0 -> {
                    // Case 0: app.chat2.SpeechViewModel
                    // Dependencies required:
                    // - Context (ctx)
                    // - AnalyticsLogger
                    // - AdmDownloadManager
                    // - ArmanManager
                    // - PronunciationHandler
                    return SpeechViewModel(
                        component.context.context,
                        component.analyticsLogger.get(),
                        component.admDownloadManager.get(),
                        component.armanManager.get(),
                        component.pronunciationHandler.get()
                    )
                }

                1 -> {
                    // Case 1: app.schedule.ReminderScheduler
                    // Dependencies required:
                    // - Context (ctx)
                    // - ArmanManager
                    return app.schedule.ReminderScheduler(
                        component.context.context,
                        component.armanManager.get()
                    )
                }

                2 -> {
                    // Case 2: MapViewModel
                    // Dependencies required:
                    // - ArmanManager
                    // - AnalyticsLogger
                    return MapViewModel(
                        component.armanManager.get(),
                        component.analyticsLogger.get()
                    )
                }

                // Case 3 builds the Arman map view model; app.game.screen.GameViewModel is the board
                // view model of case 45. The other GameViewModel types in cases 27, 30 and
                // 69 must stay package-qualified because their simple names collide.
                3 -> {
                    // Case 3: app.ui.actions.GameViewModel (the Arman map)
                    // Dependencies required:
                    // - Context (ctx)
                    // - ArmanManager
                    return app.ui.actions.GameViewModel(
                        component.context.context,
                        component.armanManager.get()
                    )
                }

                4 -> {
                    // Case 4: ArmanViewModel
                    // Dependencies required:
                    // - ArmanManager
                    return app.ui.dialog.ArmanViewModel(component.armanManager.get())
                }

                // ReplayCounter is constructed inline rather than taken from component. Each
                // AudioPlayerViewModel therefore gets its own counter, and nothing else holds a
                // reference to it.
                5 -> {
                    // Case 5: AudioPlayerViewModel
                    // Dependencies required:
                    // - Context (ctx)
                    // - ArmanManager
                    // - ReplayCounter
                    return AudioPlayerViewModel(
                        component.context.context,
                        component.armanManager.get(),
                        app.replay.ReplayCounter(2)
                    )
                }

                6 -> {
                    // Case 6: ProfileStore
                    // Dependencies required:
                    // - ArmanManager
                    return ProfileStore(component.armanManager.get())
                }

                // SavedStateHandle is read from scope, not component. It comes from the registry
                // this factory was created with, and every SavedStateHandle case in this file
                // shares that source.
                7 -> {
                    // Case 7: app.results.ResultsViewModelFactory
                    // Dependencies required:
                    // - SavedStateHandle
                    // - ArmanManager
                    // - PronunciationHandler
                    return app.results.ResultsViewModelFactory(
                        scope.savedStateHandle,
                        component.armanManager.get(),
                        component.pronunciationHandler.get()
                    )
                }

                // The ChainRepository argument is supplied by component.chainRepository. Cases 9, 11
                // and 55 use the same provider for that parameter.
                8 -> {
                    // Case 8: app.gateway.SubscriptionGateway
                    // Dependencies required:
                    // - ChainRepository
                    return app.gateway.SubscriptionGateway(component.chainRepository.get())
                }

                // Arguments are evaluated left to right, so the calendarViewModel provider runs
                // before chainRepository.
                9 -> {
                    // Case 9: app.calendar.ChainViewModel
                    // Dependencies required:
                    // - app.chain.CalendarViewModel
                    // - ChainRepository
                    // - Context (ctx)
                    return app.calendar.ChainViewModel(
                        component.calendarViewModel.get(),
                        component.chainRepository.get(),
                        component.context.context
                    )
                }

                10 -> {
                    // Case 10: JaldaTecViewModel
                    // Dependencies required:
                    // - app.chain.CalendarViewModel
                    return JaldaTecViewModel(component.calendarViewModel.get())
                }

                // Written fully qualified because other CalendarViewModel types share this simple
                // name. The ChainRepository argument again comes from component.chainRepository.
                11 -> {
                    // Case 11: app.content.mapping.CalendarViewModel
                    // Dependencies required:
                    // - ChainRepository
                    return app.content.mapping.CalendarViewModel(component.chainRepository.get())
                }

                12 -> {
                    // Case 12: app.subscription.SubscriptionOfferViewModel
                    // Dependencies required:
                    // - PurchaseViewModel
                    // - SupportLauncher
                    // - TimerController
                    return app.subscription.SubscriptionOfferViewModel(
                        component.purchaseViewModel.get(),
                        component.supportLauncher.get(),
                        component.timerController.get()
                    )
                }

                13 -> {
                    // Case 13: LevenshteinAnswerChecker
                    // Dependencies required:
                    // - AdmDownloadManager
                    // - Context (ctx)
                    // - AnalyticsLogger
                    val analyticsLogger = component.analyticsLogger.get()
                    // analyticsLogger was resolved on the line above, so its provider runs before
                    // admDownloadManager's, even though it is the last constructor argument.
                    // Moving that fetch inline changes the order in which the providers are
                    // invoked.
                    return LevenshteinAnswerChecker(
                        component.admDownloadManager.get(),
                        component.context.context,
                        analyticsLogger
                    )
                }


                14 -> {
                    // Case 14: PlaylistViewModel
                    // Dependencies required:
                    // - CourseViewModel
                    // - Context (ctx)
                    return PlaylistViewModel(
                        component.courseViewModel.get(),
                        component.context.context
                    )
                }

                // Fully qualified because several CourseViewModel classes appear in this file
                // (cases 15, 21, 62, 67, 87). component.courseViewModel supplies a dependency of
                // this type; the result is a separate object.
                15 -> {
                    // Case 15: app.course.section.CourseViewModel
                    // Dependencies required:
                    // - CourseViewModel
                    // - SavedStateHandle
                    return app.course.section.CourseViewModel(
                        component.courseViewModel.get(),
                        scope.savedStateHandle
                    )
                }

                16 -> {
                    // Case 16: app.push.PushTokenRegistry
                    // Dependencies required:
                    // - Context (ctx)
                    // - PurchaseRepository
                    // - CountdownController
                    return app.push.PushTokenRegistry(
                        component.context.context,
                        component.purchaseRepository.get(),
                        component.countdownController.get()
                    )
                }

                // --- Case 17: app.screens.DashboardViewModel ---
                17 -> {
                    // Dependencies required by DashboardViewModel constructor:
                    // 1. Context (ctx)
                    // 2. app.chain.CalendarViewModel
                    // 3. app.sync2.NotificationPermissionState
                    // 4. app.sync2.ProfileUpdater
                    // 5. sync repository
                    // 6. PurchaseRepository
                    // 7. SavedStateHandle
                    // 8. app.sync2.PurchaseStateRepository (new)

                    return DashboardViewModel(
                        component.context.context,
                        component.calendarViewModel.get(),
                        component.notificationPermissionState.get(),
                        component.userProfileViewModel.get(),
                        component.provideSyncRepository(),
                        component.purchaseRepository.get(),
                        scope.savedStateHandle,
                        PurchaseStateRepository(
                            component.context.context,
                            component.provideSyncRepository()
                        )
                    )                }

                // app.dictation.DictationViewModel is written with its package because cases 19
                // and 29 build other DictationViewModel types. It receives
                // component.dictationViewModel as a dependency rather than returning it.
                18 -> {
                    // Case 18: app.dictation.DictationViewModel
                    // Dependencies required:
                    // - DictationViewModel
                    // - AnalyticsLogger
                    // - Context (ctx)
                    // - SavedStateHandle
                    return app.dictation.DictationViewModel(
                        component.dictationViewModel.get(),
                        component.analyticsLogger.get(),
                        component.context.context,
                        scope.savedStateHandle
                    )
                }

                // A different DictationViewModel from case 18, with the single provider-supplied
                // dependency.
                19 -> {
                    // Case 19: dalteno.DictationViewModel
                    // Dependencies required:
                    // - DictationViewModel
                    return dalteno.DictationViewModel(component.dictationViewModel.get())
                }

                20 -> {
                    // Case 20: course.ui.WordViewModel
                    // Dependencies required:
                    // - Context (ctx)
                    // - SavedStateHandle
                    // - PronunciationHandler
                    return WordViewModel(
                        component.context.context,
                        scope.savedStateHandle,
                        component.pronunciationHandler.get()
                    )
                }


                // One of the same-named CourseViewModel types; the package prefix is what selects
                // it.
                21 -> {
                    // Case 21: app.course4.CourseViewModel
                    // Dependencies required:
                    // - CourseViewModel
                    return app.course4.CourseViewModel(component.courseViewModel.get())
                }

                22 -> {
                    // Case 22: app.admstatus.AdmStatusViewModel
                    // Dependencies required:
                    // - AdmDownloadManager
                    // - Context (ctx)
                    return app.admstatus.AdmStatusViewModel(
                        component.admDownloadManager.get(),
                        component.context.context
                    )
                }

                // --- Case 23: app.download.HomeViewModel ---
                23 -> {
                    // Dependencies required:
                    // 1. AdmDownloadManager
                    // 2. Context (ctx)
                    // 3. AnalyticsLogger

                    return HomeViewModel(
                        component.admDownloadManager.get(),     // admDownloadManager
                        component.context.context,                // context
                        component.analyticsLogger.get()         // analyticsLogger
                    )
                }

                24 -> {
                    // Case 24: app.avatar.ProfileViewModel
                    // Dependencies required:
                    // - ProfileUpdater
                    return ProfileViewModel(component.userProfileViewModel.get())
                }

                25 -> {
                    // Case 25: app.collect.SpeechSessionManager
                    // Dependencies required:
                    // - Context (ctx)
                    // - AdmDownloadManager
                    // - app.content2.CourseViewModel2
                    // - app.sync.CourseProgressScheduler
                    // - app.storage.EncryptedPreferences

                    return SpeechSessionManager(
                        component.context.context,                // context
                        component.admDownloadManager.get(),     // admDownloadManager
                        component.courseViewModel2.get(),       // courseViewModel
                        component.courseProgressScheduler.get(),// courseProgressScheduler
                        component.encryptedPreferences.get()    // encryptedPreferences
                    )
                }

                26 -> {
                    // Case 26: enhancement.EnhancementViewModel
                    // Dependencies required:
                    // - AdmDownloadManager
                    // - app.sync2.StoryRepository
                    // - app.sync2.DictationViewModel
                    // - app.sync2.SpeakingViewModel

                    return EnhancementViewModel(
                        component.admDownloadManager.get(), // admDownloadManager
                        component.storyRepository.get(),  // storyRepository
                        component.dictationViewModel.get(),// dictationViewModel
                        component.speakingViewModel.get() // speakingViewModel
                    )
                }

                // The only branch here that takes SavedStateHandle before the component-supplied
                // arguments. Positional order must match this constructor, not the one in case 3.
                27 -> {
                    // Case 27: app.board.GameViewModel
                    // Dependencies required:
                    // - SavedStateHandle
                    // - StoreController
                    // - LadderGameViewModel
                    // - app.levels.GamePlayViewModel

                    return app.board.GameViewModel(
                        scope.savedStateHandle,
                        component.storeController.get(),      // storeController
                        component.ladderGameViewModel.get(),  // ladderViewModel
                        component.gamePlayViewModel.get()     // gamePlayViewModel
                    )
                }

                // --- Case 28: ErrorReporter ---
                28 -> {
                    // ErrorReporter has no dependencies to fulfill.

                    return ErrorReporter()
                }

                // Every dependency here is read through scope.component, not this factory's own
                // component field. Switching a line to component would change which container
                // supplies it. ContentStatusManager is constructed fresh on every call and is
                // reachable only through the returned DictationViewModel.
                29 -> {
                    // Case 29: app.innerScreen.DictationViewModel
                    // Dependencies required (all from the singleton component of this scope):
                    // - Context (ctx)
                    // - ShivaApiClient
                    // - app.content2.CourseViewModel2
                    // - DictationViewModel
                    // - SpeakingViewModel
                    // - StoryRepository
                    // - StoreController
                    // - AnalyticsLogger

                    return app.innerScreen.DictationViewModel(
                        ContentStatusManager(
                            scope.component.context.context,
                            scope.component.shivaApiClient.get(),
                            scope.component.courseViewModel2.get(),
                            scope.component.dictationViewModel.get(),
                            scope.component.speakingViewModel.get(),
                            scope.component.storyRepository.get(),
                            scope.component.storeController.get(),
                            scope.component.analyticsLogger.get()
                        )
                    )                }

                // getMissionDataSource() is called directly rather than through a provider's get(). The
                // trailing comma after it is permitted Kotlin syntax.
                30 -> {
                    // Case 30: app.game.GameViewModel
                    // Dependencies required:
                    // 1. AdmDownloadManager
                    // 2. StoreController
                    // 3. LadderGameViewModel
                    // 4. Context (ctx)
                    // 5. mission DAO

                    return app.game.GameViewModel(
                        component.admDownloadManager.get(),    // admDownloadManager
                        component.storeController.get(),        // storeCoroutine
                        component.ladderGameViewModel.get(),   // ladderViewModel
                        component.context.context,             // context
                        component.getMissionDataSource(),
                    )
                }

                // The trailing comma after the last argument is legal Kotlin and does not add a
                // parameter.
                31 -> {
                    // Case 31: app.gamestate.GameStateRepository
                    // Dependencies required:
                    // 1. StoreController
                    // 2. app.continuation2.MissionRepository

                    return app.gamestate.GameStateRepository(
                        component.storeController.get(),      // storeCoroutine
                        component.missionRepository.get(),    // missionRepository
                    )
                }
                // The first argument, annotated as fetchHandler, is filled from
                // component.purchaseViewModel. Cases 12, 59 and 60 pass the same three leading
                // providers.
                32 -> {
                    // Case 32: app.purchase3.PurchaseViewModel
                    // Dependencies required:
                    // 1. PurchaseViewModel
                    // 2. SupportLauncher
                    // 3. TimerController
                    // 4. StoreController

                    return app.purchase3.PurchaseViewModel(
                        component.purchaseViewModel.get(), // fetchHandler
                        component.supportLauncher.get(),       // supportLauncher
                        component.timerController.get(),       // timerController
                        component.storeController.get()      // storeCoroutine
                    )
                }

                33 -> {
                    // Case 33: SearchViewModel
                    // Dependencies required:
                    // - ArmanManager
                    return SearchViewModel(component.armanManager.get())
                }

                34 -> {
                    // Case 34: app.ui8.GrammarViewModel
                    // Dependencies required:
                    // 1. CourseViewModel
                    // 2. Context (ctx)

                    return app.ui8.GrammarViewModel(
                        component.courseViewModel.get(), // courseViewModel
                        component.context.context       // context
                    )
                }

                35 -> {
                    // Case 35: app.gameround.GameRoundFactory
                    // Dependencies required:
                    // 1. StoreController

                    return app.gameround.GameRoundFactory(
                        component.storeController.get()      // storeCoroutine
                    )
                }

                36 -> {
                    // Case 36: app.device.DeviceInfoProvider
                    // Dependencies required:
                    // 1. Context (ctx)

                    return app.device.DeviceInfoProvider(
                        component.context.context       // context
                    )
                }

                37 -> {
                    // Case 37: app.norsario.dashboard.DashboardViewModel
                    // Dependencies required:
                    // 1. app.levels.GamePlayViewModel

                    return app.norsario.dashboard.DashboardViewModel(
                        component.gamePlayViewModel.get() // gamePlayViewModel
                    )
                }

                // Three NorsarioViewModel types follow (cases 38, 39, 40). All take the
                // GamePlayViewModel provider; cases 39 and 40 also take SavedStateHandle.
                38 -> {
                    // Case 38: app.norsario.NorsarioViewModel
                    // Dependencies required:
                    // 1. app.levels.GamePlayViewModel

                    return app.norsario.NorsarioViewModel(
                        component.gamePlayViewModel.get() // gamePlayViewModel
                    )
                }

                // The unqualified NorsarioViewModel resolves to the imported app.coroutine2 class,
                // so this branch depends on that import.
                39 -> {
                    // Case 39: app.coroutine2.NorsarioViewModel
                    // Dependencies required:
                    // - app.levels.GamePlayViewModel
                    // - SavedStateHandle
                    return NorsarioViewModel(
                        component.gamePlayViewModel.get(),
                        scope.savedStateHandle
                    )
                }

                // Package-qualified because the simple name collides with the imported
                // NorsarioViewModel used in case 39.
                40 -> {
                    // Case 40: app.talvilia.NorsarioViewModel
                    // Dependencies required:
                    // - app.levels.GamePlayViewModel
                    // - SavedStateHandle
                    return app.talvilia.NorsarioViewModel(
                        component.gamePlayViewModel.get(),
                        scope.savedStateHandle
                    )
                }

                // --- Case 41: LadderAndSnakeViewModel ---
                41 -> {
                    // Dependencies required:
                    // 1. LadderGameViewModel

                    return LadderAndSnakeViewModel(
                        component.ladderGameViewModel.get() // ladderViewModel
                    )
                }

                42 -> {
                    // Case 42: app.images.ImageLoader
                    // Dependencies required:
                    // 1. LadderGameViewModel

                    return app.images.ImageLoader(
                        component.ladderGameViewModel.get() // ladderViewModel
                    )
                }

                43 -> {
                    // Case 43: app.course2.MediaDownloader
                    // Dependencies required:
                    // 1. LadderGameViewModel
                    // 2. Context (ctx)

                    return app.course2.MediaDownloader(
                        component.ladderGameViewModel.get(), // ladderViewModel
                        component.context.context           // context
                    )
                }

                44 -> {
                    // Case 44: LadderSnakeViewModel
                    // Dependencies required:
                    // - LadderGameViewModel

                    return LadderSnakeViewModel(
                        component.ladderGameViewModel.get() // ladderViewModel
                    )
                }

                // --- Case 45: app.boardgame.BoardGameViewModel ---
                45 -> {
                    // Dependencies required:
                    // 1. Context (ctx)
                    // 2. StoreController
                    // 3. LadderGameViewModel

                    return app.boardgame.BoardGameViewModel(
                        component.context.context,          // context
                        component.storeController.get(),         // storeCoroutine
                        component.ladderGameViewModel.get() // ladderViewModel
                    )
                }

                // LeaderBoardViewModel is built inline from scope.component on every call, so each
                // ReminderViewModel gets its own instance. ProfileUpdater and the reminder DAO, by
                // contrast, come from this factory's component.
                46 -> {
                    // Case 46: app.reminder.ReminderViewModel
                    // Dependencies required:
                    // - LeaderBoardViewModel
                    // - ProfileUpdater
                    // - the reminder DAO (ReminderDao, the graph's HistoryDao)

                    return ReminderViewModel(
                        LeaderBoardViewModel(
                            context = scope.component.context.context,
                            shivaApiClient = scope.component.shivaApiClient.get()
                        ),                                              // Dependency 1
                        component.userProfileViewModel.get(),                 // Dependency 2
                        component.getHistoryDao()                       // Dependency 3
                    )
                }

                47 -> {
                    // Case 47: app.submit.ProgressRepository
                    // Dependencies required:
                    // - sync repository

                    return ProgressRepository(
                        component.provideSyncRepository()
                    )
                }

                48 -> {
                    // Case 48: SyncScheduler
                    // Dependencies required:
                    // - sync repository

                    return SyncScheduler(
                        component.provideSyncRepository()
                    )
                }

                // vocab.leitner.LeitnerViewModel and app.filter.LeitnerViewModel in case 50 share
                // a simple name, so both are written with their package.
                49 -> {
                    // Case 49: vocab.leitner.LeitnerViewModel
                    // Dependencies required:
                    // - Context (ctx)
                    // - SavedStateHandle
                    // - app.storage.EncryptedPreferences
                    // - sync repository
                    // - VocabSpeaker
                    // - PronunciationHandler

                    return vocab.leitner.LeitnerViewModel(
                        component.context.context,
                        scope.savedStateHandle,
                        component.encryptedPreferences.get(),
                        component.provideSyncRepository(),
                        component.vocabSpeaker.get(),
                        component.pronunciationHandler.get()
                    )
                }

                50 -> {
                    // Case 50: app.filter.LeitnerViewModel
                    // Dependencies required:
                    // - sync repository
                    // - SavedStateHandle

                    return app.filter.LeitnerViewModel(
                        component.provideSyncRepository(),
                        scope.savedStateHandle
                    )
                }

                // Like cases 47 and 48, this takes only the sync repository, obtained from
                // provideSyncRepository() rather than a provider's get().
                51 -> {
                    // Case 51: app.leitner.ReminderPolicy
                    // Dependencies required:
                    // - sync repository

                    return ReminderPolicy(
                        component.provideSyncRepository()
                    )
                }

                // --- Case 52: app.leitner.review.LeitnerReviewViewModel ---
                52 -> {
                    // Dependencies required:
                    // - Context (ctx)
                    // - sync repository
                    // - VocabSpeaker

                    return LeitnerReviewViewModel(
                        component.context.context,
                        component.provideSyncRepository(),
                        component.vocabSpeaker.get()
                    )
                }

                // Cases 53 and 54 build two different LoginViewModel types from the same
                // component.loginViewModel provider. The package prefix is the only thing that
                // distinguishes them.
                53 -> {
                    // Case 53: app.ui.compose2.LoginViewModel
                    // Dependencies required:
                    // - app.login.LoginViewModel

                    return app.ui.compose2.LoginViewModel(component.loginViewModel.get())
                }

                54 -> {
                    // Case 54: app.login.screen.LoginViewModel
                    // Dependencies required:
                    // - app.login.LoginViewModel

                    return app.login.screen.LoginViewModel(component.loginViewModel.get())
                }

                // chainRepository supplies the ChainRepository parameter, and settingsStore the
                // SettingsStore parameter. ClockProvider and PurchaseStateRepository are constructed fresh on
                // each call. provideSyncRepository() is invoked only for the inline
                // PurchaseStateRepository; no sync repository is passed to HomeViewModel directly.
                55 -> {
                    // Case 55: app.home2.HomeViewModel
                    // Dependencies required:
                    // 1. Context (ctx)
                    // 2. AdmDownloadManager
                    // 3. sync worker factory
                    // 4. app.storage.EncryptedPreferences
                    // 5. ChainRepository
                    // 6. app.content2.CourseViewModel2
                    // 7. app.sync2.EnhancementProgressSync
                    // 8. SettingsStore
                    // 9. app.continuation2.MissionRepository
                    // 10. AnalyticsLogger
                    // 11. app.sync2.NotificationScheduler
                    // 12. ClockProvider
                    // 13. app.sync2.PurchaseStateRepository

                    return app.home2.HomeViewModel(
                        component.context.context, // ctx
                        component.admDownloadManager.get(), // AdmDownloadManager
                        component.provideSyncWorkerFactory(), // SyncWorkerFactory
                        component.encryptedPreferences.get(), // EncryptedPreferences
                        component.chainRepository.get(), // ChainRepository
                        component.courseViewModel2.get(), // CourseViewModel2
                        component.enhancementProgressSync.get(), // EnhancementProgressSync
                        component.settingsStore.get(), // SettingsStore
                        component.missionRepository.get(), // MissionRepository
                        component.analyticsLogger.get(), // AnalyticsLogger
                        component.notificationScheduler.get(), // NotificationScheduler
                        app.clock.ClockProvider(29), // ClockProvider (New component instantiation)
                        PurchaseStateRepository( // PurchaseStateRepository (New instance)
                            component.context.context,
                            component.provideSyncRepository()
                        )
                    )
                }

                // Cases 56 and 57 build two MessageViewModel types from the same
                // notificationPermissionState provider.
                56 -> {
                    // Case 56: app.home.MessageViewModel
                    // Dependencies required:
                    // - app.sync2.NotificationPermissionState

                    return app.home.MessageViewModel(component.notificationPermissionState.get())
                }

                57 -> {
                    // Case 57: ui.MessageViewModel
                    // Dependencies required:
                    // - app.sync2.NotificationPermissionState

                    return ui.MessageViewModel(component.notificationPermissionState.get())
                }

                58 -> {
                    // Case 58: app.speech.setup.OnboardingViewModel
                    // Dependencies required:
                    // - Context (ctx)

                    return app.speech.setup.OnboardingViewModel(component.context.context)
                }

                // Same three leading providers as cases 12, 32 and 60, plus the application
                // context as the fourth argument.
                59 -> {
                    // Case 59: app.purchase2.PurchaseViewModel
                    // Dependencies required:
                    // - PurchaseViewModel
                    // - SupportLauncher
                    // - TimerController
                    // - Context (ctx)

                    return app.purchase2.PurchaseViewModel(
                        component.purchaseViewModel.get(),
                        component.supportLauncher.get(),
                        component.timerController.get(),
                        component.context.context
                    )
                }

                // --- Case 60: DailyGoalTracker ---
                60 -> {
                    // Dependencies required:
                    // - PurchaseViewModel
                    // - SupportLauncher
                    // - TimerController

                    return DailyGoalTracker(
                        component.purchaseViewModel.get(),
                        component.supportLauncher.get(),
                        component.timerController.get()
                    )
                }

                61 -> {
                    // Case 61: ResetQuizViewModel
                    // Dependencies required:
                    // - CourseViewModel

                    return ResetQuizViewModel(component.courseViewModel.get())
                }

                62 -> {
                    // Case 62: app.course3.CourseViewModel
                    // Dependencies required:
                    // - CourseViewModel
                    // - Context (ctx)
                    // - SavedStateHandle

                    return app.course3.CourseViewModel(
                        component.courseViewModel.get(),
                        component.context.context,
                        scope.savedStateHandle
                    )
                }

                63 -> {
                    // Case 63: app.selection.StudyViewModel
                    // Dependencies required:
                    // - sync worker factory
                    // - calendar DAO (obtained first)

                    val calendarDao = component.getHistoryDao()
                    // getHistoryDao() already ran on the line above, so it is invoked before
                    // provideSyncWorkerFactory(), the reverse of the argument order.
                    return StudyViewModel(
                        component.provideSyncWorkerFactory(),
                        calendarDao
                    )
                }

                // Here the arguments are evaluated in place, left to right:
                // provideSyncWorkerFactory() runs before getHistoryDao(), unlike case 63.
                64 -> {
                    // Case 64: SignupCoordinator
                    // Dependencies required:
                    // - sync worker factory
                    // - calendar DAO

                    return SignupCoordinator(
                        component.provideSyncWorkerFactory(),
                        component.getHistoryDao()
                    )
                }

                65 -> {
                    // Case 65: app.avatars.AvatarRepository
                    // Dependencies required:
                    // - CourseViewModel

                    return app.avatars.AvatarRepository(component.courseViewModel.get())
                }

                66 -> {
                    // Case 66: app.coroutine3.CrashLogger
                    // Dependencies required:
                    // - Context (ctx)

                    return CrashLogger(component.context.context)
                }

                67 -> {
                    // Case 67: app.course.CourseViewModel
                    // Dependencies required:
                    // - CourseViewModel

                    return app.course.CourseViewModel(component.courseViewModel.get())
                }

                68 -> {
                    // Case 68: app.challenge.ui.ChallengeViewModel
                    // Dependencies required:
                    // - CourseViewModel
                    // - GeneralSfxManager
                    // - Context (ctx)

                    return app.challenge.ui.ChallengeViewModel(
                        component.courseViewModel.get(),
                        component.generalSfxManager.get(),
                        component.context.context
                    )
                }

                69 -> {
                    // Case 69: app.screen2.GameViewModel
                    // Dependencies required:
                    // - Context (ctx)

                    return app.screen2.GameViewModel(component.context.context)
                }

                70 -> {
                    // Case 70: app.dialog.ui.SimpleDialogViewModel
                    // Dependencies required:
                    // - SavedStateHandle
                    // - AdmDownloadManager

                    return SimpleDialogViewModel(
                        scope.savedStateHandle,
                        component.admDownloadManager.get()
                    )
                }

                71 -> {
                    // Case 71: app.search.StateHolderViewModel
                    // Dependencies required:
                    // - SavedStateHandle

                    return StateHolderViewModel(scope.savedStateHandle)
                }

                72 -> {
                    // Case 72: app.sound.SoundViewModel. GeneralSfxManager comes from this
                    // factory's component, while the context and coroutine scope are read through
                    // scope.component.
                    val generalSfxManager = component.generalSfxManager.get()
                    val appContext = scope.component.context.context
                    val coroutineScope = scope.component.coroutineScope.get()

                    // A new AmbientSoundPlayer is created on every call and bound to the coroutine
                    // scope taken from scope.component. Each SoundViewModel owns its own player.
                    val ambientSoundPlayer = AmbientSoundPlayer(appContext, coroutineScope)
                    return app.sound.SoundViewModel(generalSfxManager, ambientSoundPlayer)
                }

                73 -> {
                    // Case 73: app.speaking.SpeakingViewModel
                    // Dependencies required:
                    // - Context (ctx)
                    // - AnalyticsLogger
                    // - SpeakingViewModel
                    // - AdmDownloadManager
                    // - SavedStateHandle
                    return app.speaking.SpeakingViewModel(
                        component.context.context,
                        component.analyticsLogger.get(),
                        component.speakingViewModel.get(),
                        component.admDownloadManager.get(),
                        scope.savedStateHandle
                    )
                }

                74 -> {
                    // Case 74: options.ExerciseQueue
                    // Dependencies required:
                    // - SpeakingViewModel
                    return options.ExerciseQueue(component.speakingViewModel.get())
                }

                75 -> {
                    // Case 75: app.welvonex.VoiceRecognitionMonitor
                    // Dependencies required:
                    // - Context (ctx)
                    // - LogReporter
                    return VoiceRecognitionMonitor(
                        component.context.context,
                        component.logReporter.get()
                    )
                }

                76 -> {
                    // Case 76: ui.animation.ConnectivityMonitor
                    // Dependencies required:
                    // - Context (ctx)
                    return ui.animation.ConnectivityMonitor(component.context.context)
                }

                77 -> {
                    // Case 77: app.story.StoryViewModel
                    // Dependencies required:
                    // - StoryRepository
                    // - Context (ctx)
                    return app.story.StoryViewModel(
                        component.storyRepository.get(),
                        component.context.context
                    )
                }

                78 -> {
                    // Case 78: app.story2.StoryViewModel
                    // Dependencies required:
                    // - Context (ctx)
                    // - SavedStateHandle
                    // - app.sync2.StoryRepository
                    return app.story2.StoryViewModel(
                        component.context.context,
                        scope.savedStateHandle,
                        component.storyRepository.get()
                    )
                }

                79 -> {
                    // Case 79: app.leaderboard.LeaderboardRepository
                    // Dependencies required:
                    // - StoryRepository
                    return app.leaderboard.LeaderboardRepository(component.storyRepository.get())
                }

                80 -> {
                    // Case 80: SupportViewModel
                    // Dependencies required:
                    // - Context
                    // - SupportLauncher
                    return SupportViewModel(
                        component.context.context,
                        component.supportLauncher.get()
                    )
                }

                81 -> {
                    // Case 81: CourseStatsViewModel
                    // Dependencies required:
                    // - CourseViewModel2
                    // - CourseProgressRepository
                    // - Context
                    return CourseStatsViewModel(
                        component.courseViewModel2.get(),
                        component.courseProgressRepository.get(),
                        component.context.context
                    )
                }

                82 -> {
                    // Case 82: app.profile.ProfileViewModel
                    // Dependencies required:
                    // - ProfileUpdater
                    return app.profile.ProfileViewModel(component.userProfileViewModel.get())
                }

                // ShivaObtaNorViewModel is the import alias for
                // app.shiva.coroutines.ObtaNorViewModel. The alias avoids a clash with the
                // ObtaNorViewModel type supplied by component.obtaNorViewModel.
                83 -> {
                    // Case 83: app.shiva.coroutines.ObtaNorViewModel
                    // Dependencies required:
                    // - app.sync2.ObtaNorViewModel
                    return ShivaObtaNorViewModel(component.obtaNorViewModel.get())
                }

                // ThemeProvider is constructed inline on each call, with its context read through
                // scope.component. The argument 1 is passed positionally as written.
                84 -> {
                    // Case 84: AudioFocusController
                    // Dependencies required:
                    // - ObtaNorViewModel
                    // - ThemeProvider
                    // - Context (from the singleton component of this scope)
                    return AudioFocusController(component.obtaNorViewModel.get(), ThemeProvider(scope.component.context.context, 1))
                }

                // The boolean false is a positional constructor argument. The speech recognizer
                // Intent is created anew on every call from the same context that is passed first.
                85 -> {
                    // Case 85: app.call.CallScreenController
                    // Dependencies required:
                    // - Context
                    // - AnalyticsLogger
                    // - AdmDownloadManager
                    // - speech recognizer Intent, created inline
                    return app.call.CallScreenController(
                        component.context.context,
                        component.analyticsLogger.get(),
                        component.admDownloadManager.get(),
                        false,
                        CourseComposables.createSpeechRecognizerIntent(component.context.context)
                    )
                }

                // Ten dependencies, all from component except SavedStateHandle, which comes from
                // scope. Their positional order must match the SessionSummaryBuilder constructor
                // exactly.
                86 -> {
                    // Case 86: SessionSummaryBuilder
                    // Dependencies required:
                    // - Context (ctx)
                    // - SavedStateHandle
                    // - StoryRepository
                    // - DictationViewModel
                    // - SpeakingViewModel
                    // - LadderGameViewModel
                    // - GamePlayViewModel
                    // - PronunciationHandler
                    // - VocabSpeaker
                    // - sync repository
                    return SessionSummaryBuilder(
                        component.context.context,
                        scope.savedStateHandle,
                        component.storyRepository.get(),
                        component.dictationViewModel.get(),
                        component.speakingViewModel.get(),
                        component.ladderGameViewModel.get(),
                        component.gamePlayViewModel.get(),
                        component.pronunciationHandler.get(),
                        component.vocabSpeaker.get(),
                        component.provideSyncRepository()
                    )
                }

                87 -> {
                    // Case 87: exercise.CourseViewModel (the learnt words), built from the CourseViewModel
                    // provider and the application context. It is package-qualified for the same
                    // name-collision reason as the other CourseViewModel cases.
                    return exercise.CourseViewModel(
                        component.courseViewModel.get(),
                        component.context.context
                    )
                }

                88 -> {
                    // Case 88: CoursePlaybackViewModel. It takes the CourseViewModel provider, the
                    // sync repository from provideSyncRepository(), and the application context,
                    // in that order.
                    return CoursePlaybackViewModel(
                        component.courseViewModel.get(),
                        component.provideSyncRepository(),
                        component.context.context
                    )
                }
                // The purchase route's view model (ProfileScreens.PaymentScreen), which the graph lacked.
                89 -> return app.payment.PaymentViewModel(component.purchaseViewModel.get(), component.supportLauncher.get(), component.timerController.get())

        }
        // Reached only when index matches no case above. The AssertionError carries the offending
        // index as its detail message.
        throw AssertionError(index)
    }
}
