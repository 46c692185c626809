/*
 * Fetches the user's dashboard from the remote API in the background and mirrors it into local
 * stores and tables. doWork reads the notification token from the primary settings store and
 * builds a device label with getDeviceName and capitalize. It requests the dashboard and passes it
 * to syncDashboard through contextRef.sync. syncDashboard turns unseen achievements into messages,
 * saves medals, scores, settings and the dashboard, and reloads several DAO tables. It then
 * schedules content-refresh workers for each section whose server update code is newer than the
 * local one. Any exception ends the run as a failure after an analytics event is logged.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import api.RemoteApiDataSource
import com.melritia.shiva.util.ModelFirebase
import com.melritia.shiva.worker.content.CoursesUpdateWorker
import com.melritia.shiva.worker.content.DictationFetchWorker
import com.melritia.shiva.worker.content.FetchGamesWorker
import com.melritia.shiva.worker.content.SpeakingFetchWorker
import com.melritia.shiva.worker.content.StoryFetchWorker
import app.shiva.core.AnalyticsLogger
import common.formatMessage
import dao.ChatTopicsDao
import dao.CupponDao
import dao.DatabaseDao
import dao.GameMissionDao
import dao.TransactionDao
import app.data.UserMissionDao
import datastore.dashboardDataStore
import datastore.primarySettingDataStore
import datastore.settingDataStore
import app.course.Message
import entity.MessageType
import game.GameManager
import game.setSource
import importer.SensitiveDashboardImporter
import kotlinx.coroutines.flow.firstOrNull
import manager.AchievementManager
import manager.ListItemSuggestionManager
import network.sync
import api.model.Dashboard
import response.UpdateType
import api.model.hasSubscription
import source.DataSource
import work.defaultConstraints
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * The constructor needs more than Context and WorkerParameters, so WorkManager's default
 * reflective factory cannot build it; a factory that supplies these dependencies has to create it.
 */
class DashboardFetchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    internal val shivaApi: RemoteApiDataSource,
    private val databaseDao: DatabaseDao,
    private val transactionDao: TransactionDao,
    private val cupponDao: CupponDao,
    private val userMissionDao: UserMissionDao,
    private val gameMissionDao: GameMissionDao,
    private val chatTopicsDao: ChatTopicsDao,
    private val achievementManager: AchievementManager,
    private val gameManager: GameManager,
    internal val logger: AnalyticsLogger,
    private val sensitiveDashboardImporter: SensitiveDashboardImporter,
    private val listItemSuggestionManager: ListItemSuggestionManager,
    ) : CoroutineWorker(appContext, workerParams) {

    /**
     * The context is held weakly so the worker does not keep it alive; syncDashboard quietly does
     * nothing once it has been cleared.
     */
    private val contextRef = WeakReference(appContext)

    /**
     * Does not repeat the manufacturer when the model already starts with it, ignoring case:
     * manufacturer "abc" with model "abc One" gives "Abc One", while model "Z5" gives "Abc Z5".
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.lowercase().startsWith(manufacturer.lowercase())) {
            return capitalize(model)
        }
        return capitalize(manufacturer) + " " + model
    }

    /**
     * Applies a fetched dashboard to local state; achievement messages are built first and content
     * workers are scheduled last.
     */
    suspend fun syncDashboard(dashboard: Dashboard) {
        val context = contextRef.get() ?: return

        // Only achievements the user has not yet seen produce messages, matched by id.
        val unseenAchievementIds = dashboard.data.user_achievements
            .filter { !it.seen }
            .map { it.id }

        // Ids that are missing from the achievements catalog produce no message.
        val newAchievements = dashboard.data.achievements.filter { it.id in unseenAchievementIds }

        // The title falls back from the medal title to the score title and then to a fixed
        // literal. The time is the user achievement's timestamp, or the current time if none
        // matches.
        achievementManager.addMessages(
            newAchievements.map { achievement ->
                val score = achievement.score?.score
                val medalTitle = achievement.medal?.title
                Message(
                    title = achievement.medal?.title ?: achievement.score?.title
                        ?: "\u062f\u0633\u062a\u0627\u0648\u0631\u062f \u062c\u062f\u06cc\u062f",
                    description = when {
                        // The four branches cover both values present, only a medal, only a score,
                        // and neither; only the first branch goes through formatMessage.
                        score != null && medalTitle != null -> formatMessage(
                            "\u0634\u0645\u0627 \u0645\u0648\u0641\u0642 \u0628\u0647 \u06a9\u0633\u0628 \u0645\u062f\u0627\u0644 " +
                                medalTitle +
                                " \u0634\u062f\u06cc\u062f \u0648 " +
                                score +
                                " \u0627\u0645\u062a\u06cc\u0627\u0632\u060c \u0628\u0647 \u0645\u062c\u0645\u0648\u0639 \u0627\u0645\u062a\u06cc\u0627\u0632\u0627\u062a \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f."
                        )
                        score == null && medalTitle != null ->
                            "\u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0648\u0627\u0646\u0633\u062a\u06cc\u062f \u0645\u062f\u0627\u0644 " +
                                medalTitle +
                                " \u0631\u0627 \u06a9\u0633\u0628 \u06a9\u0646\u06cc\u062f."
                        score != null && medalTitle == null ->
                            score.toString() +
                                " \u0627\u0645\u062a\u06cc\u0627\u0632\u060c \u0628\u0647 \u0645\u062c\u0645\u0648\u0639 \u0627\u0645\u062a\u06cc\u0627\u0632\u0627\u062a \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f."
                        else -> "\u0634\u0645\u0627 \u0645\u0648\u0641\u0642 \u0628\u0647 \u06a9\u0633\u0628 \u06cc\u06a9 \u062f\u0633\u062a\u0627\u0648\u0631\u062f \u062c\u062f\u06cc\u062f \u0634\u062f\u06cc\u062f."
                    },
                    type = MessageType.ACHIEVEMENT,
                    time = dashboard.data.user_achievements.find { it.id == achievement.id }?.timestamp
                        ?: System.currentTimeMillis()
                )
            }
        )

        // A medal counts as achieved once the user has the matching achievement.
        for (achievement in dashboard.data.achievements) {
            // Every medal gets achieved set, including to false, and this happens before
            // insertMedals so the stored rows carry the flag.
            val medal = achievement.medal
            if (medal != null) {
                medal.achieved = dashboard.data.user_achievements.any { it.id == achievement.id }
            }
        }

        // Achievements without a medal are dropped by mapNotNull.
        databaseDao.insertMedals(dashboard.data.achievements.mapNotNull { it.medal })
        databaseDao.insertScores(dashboard.data.user_scores)

        val setting = dashboard.data.setting
        // The server setting replaces the whole stored setting value rather than being merged into
        // it.
        context.settingDataStore.updateData { setting }

        gameManager.setSource(DataSource.SERVER)

        context.dashboardDataStore.updateData { dashboard }

        // Suggestions are refreshed only when hasSubscription reports a subscription for this
        // dashboard.
        if (dashboard.hasSubscription()) {
            listItemSuggestionManager.update()
        }

        sensitiveDashboardImporter.importData(dashboard.data)

        // Coupons, transactions, game missions and chat topics are each cleared and then filled
        // from the dashboard lists, so an empty server list leaves that table empty.
        cupponDao.removeAll()
        cupponDao.addAll(dashboard.data.cuppons)
        transactionDao.removeAll()
        transactionDao.update(dashboard.data.transactions)
        // User missions are cleared with removePublished instead of removeAll, and the server's
        // missions are written with synced = true.
        userMissionDao.removePublished()
        userMissionDao.update(dashboard.data.user_missions.map {
            it.copy(
                synced = true
            )
        })
        gameMissionDao.removeAll()
        gameMissionDao.addAll(dashboard.data.game_missions)
        chatTopicsDao.removeAll()
        chatTopicsDao.update(dashboard.data.chat_topics)

        // If no primary settings exist yet, no content workers are scheduled.
        val primarySetting = context.primarySettingDataStore.data.firstOrNull()
        if (primarySetting != null) {
            // Schedule a content refresh for each section whose server update code is newer than the local one.
            for (updateCode in dashboard.data.update_codes) {
                // Each section has its own unique work name. For example, a server course code of
                // 5 against a local 4 enqueues the course update, while equal codes do nothing.
                // Course work uses KEEP, so an already pending course update is left in place. The
                // other sections use REPLACE, which swaps any pending request for the new one.
                // Delays of 0, 3, 6, 10 and 30 seconds stagger their start.
                when (updateCode.type) {
                    UpdateType.COURSE -> if (updateCode.update_code > primarySetting.courseUpdateCode) {
                        WorkManager.getInstance(context).enqueueUniqueWork(
                            "COURSE_UPDATE",
                            ExistingWorkPolicy.KEEP,
                            OneTimeWorkRequest.Builder(CoursesUpdateWorker::class.java)
                                .setConstraints(defaultConstraints())
                                .setInitialDelay(0L, TimeUnit.SECONDS)
                                .build()
                        )
                    }
                    UpdateType.DICTATION -> if (updateCode.update_code > primarySetting.dictationUpdateCode) {
                        WorkManager.getInstance(context).enqueueUniqueWork(
                            "DICTATION_UPDATE",
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.Builder(DictationFetchWorker::class.java)
                                .setConstraints(defaultConstraints())
                                .setInitialDelay(3L, TimeUnit.SECONDS)
                                .build()
                        )
                    }
                    UpdateType.STORY -> if (updateCode.update_code > primarySetting.storyUpdateCode) {
                        WorkManager.getInstance(context).enqueueUniqueWork(
                            "STORY_UPDATE",
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.Builder(StoryFetchWorker::class.java)
                                .setConstraints(defaultConstraints())
                                .setInitialDelay(6L, TimeUnit.SECONDS)
                                .build()
                        )
                    }
                    UpdateType.SPEAKING -> if (updateCode.update_code > primarySetting.speakingUpdateCode) {
                        WorkManager.getInstance(context).enqueueUniqueWork(
                            "SPEAKING_UPDATE",
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.Builder(SpeakingFetchWorker::class.java)
                                .setConstraints(defaultConstraints())
                                .setInitialDelay(10L, TimeUnit.SECONDS)
                                .build()
                        )
                    }
                    // Games are also fetched whenever armanFetched is false, whatever the update
                    // code says.
                    UpdateType.GAME -> if (updateCode.update_code > primarySetting.gameUpdateCode || !primarySetting.armanFetched) {
                        WorkManager.getInstance(context).enqueueUniqueWork(
                            "FETCH_GAMES",
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequest.Builder(FetchGamesWorker::class.java)
                                .setConstraints(defaultConstraints())
                                .setInitialDelay(30L, TimeUnit.SECONDS)
                                .build()
                        )
                    }
                }
            }
        }
    }

    /**
     * Upper-cases only the first character: "abc one" gives "Abc one", a string that already
     * starts in upper case comes back as is, and an empty string returns "".
     */
    fun capitalize(s: String): String {
        if (s.isEmpty()) {
            return ""
        }
        val first = s[0]
        if (Character.isUpperCase(first)) {
            return s
        }
        return Character.toUpperCase(first).toString() + s.substring(1)
    }

    /**
     * Any exception, whether from the settings read, the API call or the sync, is caught here.
     */
    override suspend fun doWork(): Result {
        return try {
            val setting = applicationContext.primarySettingDataStore.data.firstOrNull()
            // If the settings or the token are missing, the literal "not_set" is sent instead.
            val notificationToken = setting?.notificationToken ?: "not_set"

            // The API call and syncDashboard both run inside the block passed to sync on the weak
            // context reference.
            contextRef.sync(block = {
                syncDashboard(shivaApi.getDashboard(notificationToken, getDeviceName()))
            })

            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            logger.logEvent("fetch_dashboard_exception", listOf(ModelFirebase("source", "myket")))
            // Returning failure rather than retry means WorkManager will not reschedule this run
            // on its own.
            Result.failure()
        }
    }
}
