/*
 * Home screen view model that, when created, wires data stores, background work and derived UI
 * state flows together. The settings initializer runs before init, so it loads the four DataStores
 * and starts WorkerCoroutine before init reads settings.primarySetting, game and userInfo. init
 * then builds the compose state and launches coroutines on viewModelScope, several of them on
 * Dispatchers.IO. It also enqueues two unique WorkManager requests, requests the Firebase
 * messaging token, and turns upstream flows into StateFlows shared while subscribed. Every
 * launched coroutine belongs to viewModelScope and is cancelled with it.
 */
package app.home2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.adm.AdmDownloadManager
import app.adm.StartDownloadsCoroutine
import app.chain.ChainRepository
import app.chat.ChatContinuation
import app.content2.CourseContinuation
import app.content2.CourseViewModel2
import app.continuation2.MissionRepository
import app.coordinator.HomeCoordinator
import app.coroutine3.ChainRetention
import app.messaging.CocoaClient
import app.work.WorkerCoroutine
import app.navigation.HandlerScheduler
import app.progress.EnhancementProgressManager
import app.progress.RetentionIncreaseManagement
import app.progress.SessionStateHandle
import app.shiva.core.SettingsStore
import app.shiva.core.AnalyticsLogger
import app.shiva.core.ReviewRequestManager
import app.chat.TaskDispatchCoroutine
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.SettingsSyncHelper
import app.dictation.SuspendTask
import app.time.ClockProvider
import app.update.AppUpdateRepository
import app.work.Requires
import settings.AppSettingsStore
import com.google.firebase.messaging.FirebaseMessaging
import com.melritia.shiva.worker.functionality.FirebaseChannelWorker
import com.melritia.shiva.worker.functionality.FirebaseNotificationWorker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(
    context: Context,
    adm: AdmDownloadManager,
    appUpdateRepository: AppUpdateRepository,
    encryptedData: EncryptedPreferences,
    chainCalendarManager: ChainRepository,
    courseListManager: CourseViewModel2,
    enhancementProgressManager: EnhancementProgressManager,
    reviewRequestManager: ReviewRequestManager,
    missionManager: MissionRepository,
    eventLogger: AnalyticsLogger,
    retentionIncreaseManagement: RetentionIncreaseManagement,
    clock: ClockProvider,
    val savedStateHandle: SessionStateHandle
) : ViewModel() {
    /**
     * Starts null; DensityCoroutine passes this property by reference to RangeUtils.relaunch.
     */
    var updateDensityJob: Job? = null
    /**
     * Held weakly, so get() can return null once the context has been collected.
     */
    val contextRef = WeakReference(context)
    val settings = AppSettingsStore().apply {
        this.primarySetting = DataStores.getPrimarySetting(context)
        this.userInfo = DataStores.getUserInfo(context)
        this.systemSetting = DataStores.getSystemSetting2(context)
        this.game = DataStores.getGame2(context)
        // Starts false and is exposed read-only as ready; this class never sets it itself, but the
        // whole settings object, including this flow, goes to WorkerCoroutine below.
        this.readyState = MutableStateFlow(false)
        this.ready = this.readyState.asStateFlow()
        // this@apply hands WorkerCoroutine the settings object, not the view model, and
        // invoke(null) is called directly inside the launched coroutine.
        viewModelScope.launch { WorkerCoroutine(this@apply, context, encryptedData).invoke(null) }
    }

    @JvmField val settingsState: MutableStateFlow<MainActivityComposeState>
    val navigationService: StateFlow<MainActivityComposeState>
    val notificationHandler: NotificationHandler
    val systemSettingLive: StateFlow<SystemSettingLive>
    val destinationListener: DestinationEventLogger
    val reviewRequestState: StateFlow<Boolean>
    val chainCalendarState: StateFlow<Any?>

    init {
        val retentionState = retentionIncreaseManagement.visitHistoryStore
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        settingsState = MutableStateFlow(MainActivityComposeState(null, false, SystemSettingLive(), null, null))
        navigationService = settingsState.asStateFlow()
        // viewModelScope dispatches on Main.immediate, so this may start running before init
        // finishes. At this point only settingsState and navigationService are assigned.
        viewModelScope.launch(block = UiStateCoroutine(this, null))

        HomeCoordinator(courseListManager, enhancementProgressManager, chainCalendarManager, missionManager, context, viewModelScope)

        val primarySetting = settings.primarySetting
        val game = settings.game
        val userInfo = settings.userInfo
        val syncHelper = SettingsSyncHelper(2)
        // Runs on Dispatchers.IO, off the main thread, with the primary setting and the update
        // repository.
        viewModelScope.launch(Dispatchers.IO, block = SuspendTask(primarySetting, appUpdateRepository, null, 5))

        // May run only once the network constraints from Requires are met, and no earlier than
        // 3125 ms after enqueueing.
        val worker = OneTimeWorkRequestBuilder<FirebaseNotificationWorker>()
            .setConstraints(Requires.networkConstraints())
            .setInitialDelay(3125L, TimeUnit.MILLISECONDS)
            .build()
        // KEEP means that if FIREBASE_NOTIFICATION is already pending or running, this request is
        // dropped, so recreating the view model queues no duplicate.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("FIREBASE_NOTIFICATION", ExistingWorkPolicy.KEEP, worker)

        // Has no constraints, only a 10 second delay, and is kept unique under
        // FIREBASE_SUBSCRIPTION in the same way.
        val channelCreator = OneTimeWorkRequestBuilder<FirebaseChannelWorker>()
            .setInitialDelay(10L, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("FIREBASE_SUBSCRIPTION", ExistingWorkPolicy.KEEP, channelCreator)

        viewModelScope.launch(
            Dispatchers.IO,
            block = TaskDispatchCoroutine(syncHelper, userInfo, context, game, primarySetting, null, 12)
        )
        viewModelScope.launch(
            Dispatchers.IO,
            block = SuspendTask(retentionState, context, null, 6)
        )
        // These two have no dispatcher argument, so they run on viewModelScope's main dispatcher.
        viewModelScope.launch(block = ChainRetention(retentionIncreaseManagement, null, 13))
        viewModelScope.launch(block = StartDownloadsCoroutine(adm, null, 1))

        // CocoaClient gets this view model and is called when the token task completes, whether it
        // succeeds or fails.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(CocoaClient(this))

        notificationHandler = NotificationHandler(context, viewModelScope, settings, eventLogger)

        // Emits nothing until each of the three flows has emitted once, then ChatContinuation
        // rebuilds the value whenever any of them changes.
        val systemSettings = combine(
            settings.systemSetting.data,
            courseListManager.updateAvailable,
            userInfo.data,
            ChatContinuation(4)
        )
        // CourseContinuation handles upstream exceptions instead of letting them reach
        // viewModelScope; until the first combined value arrives, collectors see
        // SystemSettingLive().
        systemSettingLive = systemSettings
            .catch(CourseContinuation(3, null, 4))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SystemSettingLive()) as StateFlow<SystemSettingLive>

        // The scheduler's listener must be a DestinationEventLogger, or this cast throws while the
        // view model is being built.
        destinationListener = HandlerScheduler(eventLogger).listener as DestinationEventLogger

        // Both default to false and null respectively until their source flow emits.
        reviewRequestState = reviewRequestManager.settingsFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false) as StateFlow<Boolean>
        chainCalendarState = chainCalendarManager.lastChainEndFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // Three HomeStateCoroutine jobs, for types 0, 1 and 2, run concurrently on IO; they start
        // last, after every property above is assigned.
        listOf(0, 1, 2).forEach { type ->
            viewModelScope.launch(Dispatchers.IO, block = HomeStateCoroutine(type, this, null))
        }
    }
}
