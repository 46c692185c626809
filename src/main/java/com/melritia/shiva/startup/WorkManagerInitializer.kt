/*
 * Builds WorkManager from androidx.startup with a worker factory backed by dependency injection.
 * create hands off to workManager, which gets an entry point from the application and reads one
 * Provider per worker type from it. Those providers go into an immutable map keyed by worker class
 * name. The map becomes the worker factory of a Configuration, which also sets the logging level
 * by build flavor. WorkManager is then initialized with that configuration, and its instance is
 * returned as this initializer's result.
 */
package com.melritia.shiva.startup

import android.content.Context
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.google.common.collect.ImmutableMap
import common.findApplication
import app.shiva.core.BuildFlavor
import app.shiva.core.environment
import app.di.DatabaseModule
import javax.inject.Provider
import app.provider.FlowUtils

/**
 * As an androidx.startup Initializer, create runs when startup initializes this class, and the
 * WorkManager it returns becomes the stored result.
 */
class WorkManagerInitializer : Initializer<WorkManager> {
    /**
     * Declares no members. It only serves as the class passed to the entry point lookup below, and
     * the object that comes back is used through a cast to DatabaseModule.
     */
    interface WorkerEntryPoint {

    }

    /**
     * Delegates to workManager, so all setup runs on the thread that calls create.
     */
    override fun create(context: Context): WorkManager = workManager(context)

    /**
     * Order matters here: the map must exist before the Configuration, and the Configuration
     * before WorkManager.initialize, because WorkManager takes its worker factory only at
     * initialization. The map ends up with 62 entries, double the expected-size hint, which the
     * builder simply grows past. Simple names repeat across packages: sync.FetchGameProductsWorker
     * and sync.game.FetchGameProductsWorker map to different providers, so only full names keep
     * them apart.
     */
    private fun workManager(context: Context): WorkManager {
        // The application found from the application context is the source of the entry point. The
        // result is cast to DatabaseModule, whose provider properties fill the map below. If the
        // object is not a DatabaseModule, the cast throws ClassCastException and this method fails
        // before WorkManager is set up. No provider is invoked while the map is built, so no
        // worker factory exists yet at that point.
        val entryPoint =
            FlowUtils.getEntryPoint(
                WorkerEntryPoint::class.java,
                context.applicationContext.findApplication()
            ) as DatabaseModule
        // Worker class names mapped to the providers of their assisted factories
        val workerFactory =
            ImmutableMap.builderWithExpectedSize<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>(31)
                .put("com.melritia.shiva.worker.adm.AdmQueueWorker", entryPoint.admQueueWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.ChangeTopUserVisibility", entryPoint.changeTopUserVisibilityProvider)
                .put("com.melritia.shiva.worker.functionality.ConsumeChainRepair", entryPoint.consumeChainRepairProvider)
                .put("com.melritia.shiva.worker.reminder.CourseReminderWorker", entryPoint.courseReminderWorkerProvider)
                .put("com.melritia.shiva.worker.content.CoursesUpdateWorker", entryPoint.coursesUpdateWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.DashboardFetchWorker", entryPoint.dashboardFetchWorkerProvider)
                .put("com.melritia.shiva.worker.content.DictationFetchWorker", entryPoint.dictationFetchWorkerProvider)
                .put("com.melritia.shiva.worker.sync.FetchGameProductsWorker", entryPoint.fetchGameProductsWorkerProvider)
                .put("com.melritia.shiva.worker.content.FetchGamesWorker", entryPoint.fetchGamesWorkerProvider)
                .put("com.melritia.shiva.worker.sync.FetchProgressBackups", entryPoint.fetchProgressBackupsProvider)
                .put("com.melritia.shiva.worker.functionality.FirebaseChannelWorker", entryPoint.firebaseChannelWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.FirebaseNotificationWorker", entryPoint.firebaseNotificationWorkerProvider)
                .put("com.melritia.shiva.worker.reminder.LeitnerReminderWorker", entryPoint.leitnerReminderWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.LogWorker", entryPoint.logWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.NotificationWorker", entryPoint.notificationWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.ResetQuizProgressWorker", entryPoint.resetQuizProgressWorkerProvider)
                .put("com.melritia.shiva.worker.retention.RetentionWorker", entryPoint.retentionWorkerProvider)
                .put("com.melritia.shiva.worker.content.SpeakingFetchWorker", entryPoint.speakingFetchWorkerProvider)
                .put("com.melritia.shiva.worker.content.StoryFetchWorker", entryPoint.storyFetchWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.SubmitRatingWorker", entryPoint.submitRatingWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncCalendarItemsWorker", entryPoint.syncCalendarItemsWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncCourseProgressWorker", entryPoint.syncCourseProgressWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncEnhancementWorker", entryPoint.syncEnhancementWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncFetchGameBackupWorker", entryPoint.syncFetchGameBackupWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncGameLevelsWorker", entryPoint.syncGameLevelsWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncLearningChainWorker", entryPoint.syncLearningChainWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncLeitnerWorker", entryPoint.syncLeitnerWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncPutUserGamesData", entryPoint.syncPutUserGamesDataProvider)
                .put("com.melritia.shiva.worker.sync.SyncSectionProgressWorker", entryPoint.syncSectionProgressWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncUserMissionsWorker", entryPoint.syncUserMissionsWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.ObtaNorFetchWorker", entryPoint.obtaNorFetchWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncExchangeWorker", entryPoint.syncExchangeWorkerProvider)
                .put("com.melritia.shiva.worker.sync.game.FetchGameProductsWorker", entryPoint.gameProductsFetchWorkerProvider)
                .put("com.melritia.shiva.worker.sync.mission.SyncPutUserMissionsWorker", entryPoint.syncPutUserMissionsWorkerProvider)
                .put("com.melritia.shiva.worker.sync.calendarItem.SyncGetCalendarItemsWorker", entryPoint.syncGetCalendarItemsWorkerProvider)
                .put("com.melritia.shiva.worker.sync.calendarItem.SyncPutCalendarItemsWorker", entryPoint.syncPutCalendarItemsWorkerProvider)
                .put("com.melritia.shiva.worker.sync.streak.SyncGetStreakWorker", entryPoint.syncGetStreakWorkerProvider)
                .put("com.melritia.shiva.worker.sync.streak.SyncPutStreakWorker", entryPoint.syncPutStreakWorkerProvider)
                .put("com.melritia.shiva.worker.sync.progress.SyncGetProgressWorker", entryPoint.syncGetProgressWorkerProvider)
                .put("com.melritia.shiva.worker.sync.progress.SyncPutProgressWorker", entryPoint.syncPutProgressWorkerProvider)
                .put("com.melritia.shiva.worker.sync.leitner.SyncGetLeitnerWorker", entryPoint.syncGetLeitnerWorkerProvider)
                .put("com.melritia.shiva.worker.sync.leitner.SyncPutLeitnerWorker", entryPoint.syncPutLeitnerWorkerProvider)
                .put("com.melritia.shiva.worker.content.ImagePrefetchWorker", entryPoint.imagePrefetchWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.PronunciationFetchWorker", entryPoint.pronunciationFetchWorkerProvider)
                .put("com.melritia.shiva.worker.content.ContentSyncWorker", entryPoint.contentSyncWorkerProvider)
                .put("com.melritia.shiva.worker.functionality.GetRemoteImagesWorker", entryPoint.getRemoteImagesWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncFetchLaddersAndSnakeWorker", entryPoint.syncFetchLaddersAndSnakeWorkerProvider)
                .put("com.melritia.shiva.worker.sync.SyncPutLaddersAndSnakeWorker", entryPoint.syncPutLaddersAndSnakeWorkerProvider)
                .put("com.melritia.shiva.worker.sync.game.FetchGameSensitiveDataWorker", entryPoint.fetchGameSensitiveDataWorkerProvider)
                .put("com.melritia.shiva.worker.sync.game.SyncGameLevelsWorker", entryPoint.gameLevelsSyncWorkerProvider)
                .put("com.melritia.shiva.worker.reset.ResetEducationQuizProgressWorker", entryPoint.resetEducationQuizProgressWorkerProvider)
                .put("com.melritia.shiva.worker.reset.ResetListeningStoryAnswersWorker", entryPoint.resetListeningStoryAnswersWorkerProvider)
                .put("com.melritia.shiva.worker.reset.ResetSectionChallengeProgressWorker", entryPoint.resetSectionChallengeProgressWorkerProvider)
                .put("com.melritia.shiva.worker.notification.NotificationWorker", entryPoint.pushNotificationWorkerProvider)
                .put("com.melritia.shiva.worker.campaign.FetchCampaignWorker", entryPoint.fetchCampaignWorkerProvider)
                .put("com.melritia.shiva.worker.campaign.SendCampaignEventsWorker", entryPoint.sendCampaignEventsWorkerProvider)
                .put("com.melritia.shiva.worker.campaign.SendCampaignReactionWorker", entryPoint.sendCampaignReactionWorkerProvider)
                .put("com.melritia.shiva.worker.notification.NotificationInteractionWorker", entryPoint.notificationInteractionWorkerProvider)
                .put("com.melritia.shiva.worker.sync.faq.FetchFaqsWorker", entryPoint.fetchFaqsWorkerProvider)
                .put("com.melritia.shiva.worker.sync.faq.SyncFaqUsefulnessWorker", entryPoint.syncFaqUsefulnessWorkerProvider)
                .put("com.melritia.shiva.worker.sync.faq.SyncFaqViewsWorker", entryPoint.syncFaqViewsWorkerProvider)
                .put("com.melritia.shiva.core.error.sync.SyncErrorReportsWorker", entryPoint.syncErrorReportsWorkerProvider)
                .buildOrThrow()

        // HiltWorkerFactory looks workers up by class name, so each key above must exactly match
        // its worker's fully qualified name. Renaming or moving a worker class therefore needs its
        // key changed too, and a worker without a key gets no injected factory. buildOrThrow
        // throws on a duplicate key. The 31 is only a size hint (the first 31 entries).
        val configuration =
            Configuration.Builder()
                .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactory))
                // Log.INFO for developer debug builds, Log.ASSERT otherwise
                .setMinimumLoggingLevel(if (environment == BuildFlavor.DEVELOPER_DEBUG) 4 else 7)
                .build()
        // initialize throws IllegalStateException if WorkManager was already initialized in this
        // process, so nothing else may initialize it before this call. The configuration passed
        // here, worker factory included, then stays fixed for the life of the process.
        WorkManager.initialize(context, configuration)
        // getInstance returns the singleton just configured. Returning it makes it the value
        // androidx.startup keeps for this initializer, and any initializer that lists this one as
        // a dependency runs after it.
        return WorkManager.getInstance(context)
    }

    /**
     * An empty list means androidx.startup runs no other initializer before this one. Whatever the
     * entry point lookup needs must therefore already exist when create is called. A new mutable
     * list is returned on each call.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
