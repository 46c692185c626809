/*
 * Turns incoming intents into app actions. A purchase-result deep link reports success or failure
 * to a state dispatcher, and on success it also starts a background refresh. Notification extras
 * are mapped to a NotificationAction, checked against the stored login, then dispatched and
 * logged. The context is held only weakly.
 */
package app.home2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.conversation.NotificationAction
import app.conversation.NotificationType
import app.datastore.AppDataStores
import app.flow2.firstValue
import kotlinx.coroutines.CoroutineScope
import app.shiva.core.AnalyticsLogger
import androidx.datastore.core.DataStore
import app.ui.compose.LambdaDispatcher
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.UserInfo
import com.melritia.shiva.util.ModelFirebase
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationHandler(
    context: Context,
    val scope: CoroutineScope,
    private val dataStore: AppDataStores,
    private val eventLogger: AnalyticsLogger
) {
    var handleNewIntentJob: Job? = null

    private val contextRef = WeakReference(context)

    fun handlePurchaseDeepLink(uri: Uri, state: LambdaDispatcher) {
        try {
            // A URI passes only if its scheme is shivaapp and some query parameter name starts
            // with status. For example, a link with only a statusX parameter passes this check,
            // but the status value reads null, so it is reported as UNSUCCESSFUL.
            if (uri.scheme == "shivaapp" && uri.queryParameterNames.any { it.startsWith("status") }) {
                val status = uri.getQueryParameter("status")
                if (status == "successful") {
                    val context = contextRef.get()
                    // The refresh is launched on IO and not awaited, so the event and the
                    // SUCCESSFUL state are sent without waiting for it to finish.
                    scope.launch(Dispatchers.IO) {
                        ModelStats.init(dataStore, context)
                        ModelConfig.refresh(dataStore, context)
                    }

                    eventLogger.logEvent("successful_purchase", listOf(ModelFirebase("source", "myket")))

                    state(TaskState.SUCCESSFUL)
                } else {
                    state(TaskState.UNSUCCESSFUL)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun handleNotificationIntent(intent: Intent?, dispatch: (NotificationAction) -> Any?) {
        if (intent == null) return
        // A missing extra reads as 0, and an id with no matching type ends handling silently.
        val typeId = intent.getIntExtra("NOTIFICATION_TYPE", 0)

        val type = NotificationType.entries.firstOrNull { it.id == typeId } ?: return
        val action = resolveNotificationAction(type, intent)

        // isActionBlocked already returns true for null, so a null action is never dispatched. The
        // explicit null test is what lets action be used as non-null below.
        if (!isActionBlocked(action) && action != null) {
            dispatch(action)
            eventLogger.logEvent("notification_click", listOf(ModelFirebase("on_click", action.name)))
        }
    }

    /**
     * Of the mapped types, only NO_LAST_READING reads stored settings, and it may also write them.
     */
    @JvmName("resumeChain")
    internal suspend fun resolveNotificationAction(type: NotificationType, intent: Intent): NotificationAction? = when (type) {
        NotificationType.RENEW_SUBSCRIPTION_BEFORE_EXPIRE -> NotificationAction.SUBSCRIPTION

        NotificationType.RENEW_SUBSCRIPTION_AFTER_EXPIRE -> NotificationAction.SUBSCRIPTION

        NotificationType.NO_REPEAT -> NotificationAction.LEITNER

        NotificationType.NO_LAST_READING -> {
            val store = dataStore.primarySettingStore as DataStore<PrimarySetting?>
            // On the first click the message is unshown, so it is marked shown and the dialog
            // opens; later clicks open the last reading term. If no setting is stored, the result
            // is null and the action is blocked.
            when (firstValue(store.data)?.reminderChangeMessageShown) {
                true -> NotificationAction.LAST_READING_TERM
                false -> {
                    store.updateData { it?.copy(reminderChangeMessageShown = true) }
                    NotificationAction.SHOW_REMINDER_CHANGE_DIALOG
                }
                else -> null
            }
        }

        else -> {
            // Any id that matches no entry falls back to OPEN_APP.
            val onClickId = intent.getIntExtra("NOTIFICATION_ONCLICK", 0)
            NotificationAction.entries.firstOrNull { it.id == onClickId } ?: NotificationAction.OPEN_APP
        }
    }

    // True when there is no action, or the action needs a logged-in user and no valid user id is stored.
    @JvmName("isGuestUser")
    internal suspend fun isActionBlocked(action: NotificationAction?): Boolean {
        if (action == null) return true
        if (!action.needsLogin) return false
        // For example, a user_id of -1 blocks the action, while 0 lets it through.
        val info = firstValue((dataStore.userInfoStore as DataStore<UserInfo?>).data) ?: return true
        return info.user_id < 0L
    }
}
