package app.di

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.data.TransactionQueries
import com.melritia.shiva.worker.adm.AdmQueueWorker
import com.melritia.shiva.worker.content.CoursesUpdateWorker
import com.melritia.shiva.worker.content.DictationFetchWorker
import com.melritia.shiva.worker.content.FetchGamesWorker
import com.melritia.shiva.worker.content.SpeakingFetchWorker
import com.melritia.shiva.worker.content.StoryFetchWorker
import com.melritia.shiva.worker.functionality.ChangeTopUserVisibility
import com.melritia.shiva.worker.functionality.ConsumeChainRepair
import com.melritia.shiva.worker.functionality.DashboardFetchWorker
import com.melritia.shiva.worker.functionality.FirebaseNotificationWorker
import com.melritia.shiva.worker.functionality.LogWorker
import com.melritia.shiva.worker.functionality.NotificationWorker
import com.melritia.shiva.worker.functionality.ObtaNorFetchWorker
import com.melritia.shiva.worker.functionality.ResetQuizProgressWorker
import com.melritia.shiva.worker.functionality.SubmitRatingWorker
import com.melritia.shiva.worker.reminder.CourseReminderWorker
import com.melritia.shiva.worker.reminder.LeitnerReminderWorker
import com.melritia.shiva.worker.retention.RetentionWorker
import com.melritia.shiva.worker.sync.FetchGameProductsWorker
import com.melritia.shiva.worker.sync.FetchProgressBackups
import com.melritia.shiva.worker.sync.SyncCalendarItemsWorker
import com.melritia.shiva.worker.sync.SyncCourseProgressWorker
import com.melritia.shiva.worker.sync.SyncEnhancementWorker
import com.melritia.shiva.worker.sync.SyncFetchGameBackupWorker
import com.melritia.shiva.worker.sync.SyncGameLevelsWorker
import com.melritia.shiva.worker.sync.SyncLearningChainWorker
import com.melritia.shiva.worker.sync.SyncLeitnerWorker
import com.melritia.shiva.worker.sync.SyncPutUserGamesData
import com.melritia.shiva.worker.sync.SyncSectionProgressWorker
import com.melritia.shiva.worker.sync.SyncUserMissionsWorker
import manager.ListItemSuggestionManager
import notification.PushNotificationManager
import repository.ReminderRepository

/**
 * The assisted worker factories of the singleton graph: [id] 0..29 is the worker at that place in
 * WorkManagerInitializer's map (FirebaseChannelWorker, which has its own factory, skipped); the other
 * constructor arguments come from [switch]'s component.
 */
class LocalFileSynchronizer(private val switch: ProviderSwitch, private val id: Int) : WorkerAssistedFactory<ListenableWorker> {
    override fun create(context: Context, params: WorkerParameters): ListenableWorker {
        val c = switch.component
        return when (id) {
            0 -> AdmQueueWorker(context, params, c.downloadQueue.get(), c.admMessageHandler.get(), c.analyticsLogger.get())
            1 -> ChangeTopUserVisibility(context, params, c.shivaApiClient.get())
            2 -> ConsumeChainRepair(context, params, c.shivaApiClient.get())
            3 -> CourseReminderWorker(context, params, ReminderRepository(context, c.getCourseDataSource()), PushNotificationManager(c.notificationHelper.get()))
            4 -> CoursesUpdateWorker(context, params, c.shivaApiClient.get(), c.courseViewModel2.get())
            5 -> DashboardFetchWorker(
                context, params, c.shivaApiClient.get().getApi(), c.getDao3(), c.getDao11() as TransactionQueries, c.getDao2(), c.getDao12(),
                c.database.get().downloadDao(), c.database.get().quizDao(), c.database.get().chatDao(),
                c.storeController.get(), c.analyticsLogger.get(), c.fileStore.get(), ListItemSuggestionManager(context)
            )
            6 -> DictationFetchWorker(context, params, c.shivaApiClient.get(), c.dictationViewModel.get(), c.analyticsLogger.get())
            7 -> FetchGameProductsWorker(context, params, c.gameProductManager.get())
            8 -> FetchGamesWorker(context, params, c.storeController.get(), c.shivaApiClient.get(), c.analyticsLogger.get())
            9 -> FetchProgressBackups(context, params, c.getDao3(), c.shivaApiClient.get(), c.provideSyncRepository(), c.chainRepository.get(), c.enhancementProgressSync.get())
            10 -> FirebaseNotificationWorker(context, params, c.encryptedPreferences.get())
            11 -> LeitnerReminderWorker(context, params, c.provideSyncRepository(), c.notificationHelper.get())
            12 -> LogWorker(context, params, c.database.get().logDao(), c.shivaApiClient.get())
            13 -> NotificationWorker(context, params, c.getDao3(), c.notificationHelper.get())
            14 -> ResetQuizProgressWorker(context, params, c.getDao3())
            15 -> RetentionWorker(context, params, c.notificationScheduler.get())
            16 -> SpeakingFetchWorker(context, params, c.shivaApiClient.get(), c.speakingViewModel.get(), c.analyticsLogger.get())
            17 -> StoryFetchWorker(context, params, c.shivaApiClient.get(), c.storyRepository.get(), c.analyticsLogger.get())
            18 -> SubmitRatingWorker(context, params, c.shivaApiClient.get())
            19 -> SyncCalendarItemsWorker(context, params, c.shivaApiClient.get(), c.chainRepository.get())
            20 -> SyncCourseProgressWorker(context, params, c.shivaApiClient.get(), c.getDao3())
            21 -> SyncEnhancementWorker(context, params, c.enhancementProgressSync.get())
            22 -> SyncFetchGameBackupWorker(
                context, params, c.shivaApiClient.get(), c.getDao8(), c.getDao7(), c.storeController.get(), c.gamePlayViewModel.get(),
                c.getDao1(), c.database.get().couponDao(), c.gemExchangeManager.get(), c.getDao6()
            )
            23 -> SyncGameLevelsWorker(context, params, c.shivaApiClient.get(), c.storeController.get(), c.gemExchangeManager.get())
            24 -> SyncLearningChainWorker(context, params, c.shivaApiClient.get(), c.chainRepository.get(), c.notificationPermissionState.get())
            25 -> SyncLeitnerWorker(context, params, c.provideSyncRepository())
            26 -> SyncPutUserGamesData(context, params, c.shivaApiClient.get(), c.getDao8(), c.getDao7(), c.storeController.get(), c.getDao6())
            27 -> SyncSectionProgressWorker(context, params, c.shivaApiClient.get(), c.getDao3())
            28 -> SyncUserMissionsWorker(context, params, c.shivaApiClient.get(), c.getDao12())
            29 -> ObtaNorFetchWorker(context, params, c.analyticsLogger.get(), c.shivaApiClient.get(), c.database.get().feedDao())
            else -> throw AssertionError(id)
        }
    }
}
