/*
 * Handles an incoming intent in two steps. First it handles a purchase deep link in the data URI,
 * if there is one. Then it handles the notification extras. Any exception from either step is
 * printed rather than thrown, and whatever step comes after it is skipped. newIntentDeepLinkJob
 * passes this work to restartJob along with a reference to the handler's handleNewIntentJob
 * property. IntentDeepLinkJob wraps that call as a suspend function of a scope.
 */
package app.home2

import android.content.Intent
import app.coroutines.restartJob
import app.settings.update.DispatchFunction
import app.ui.compose.LambdaDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun intentDeepLinkJob(intent: Intent, handler: NotificationHandler, dispatch: DispatchFunction, state: LambdaDispatcher) {
    try {
        // The purchase link is checked only when the intent carries a data URI, and it is always
        // handled before the notification extras.
        intent.data?.let { handler.handlePurchaseDeepLink(it, state) }
        handler.handleNotificationIntent(intent, dispatch)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// The running job is tracked through the handler's handleNewIntentJob property.
suspend fun CoroutineScope.newIntentDeepLinkJob(handler: NotificationHandler, intent: Intent, dispatch: DispatchFunction, state: LambdaDispatcher): Unit = restartJob(
    { intentDeepLinkJob(intent, handler, dispatch, state) },
    handler::handleNewIntentJob
)

/** The launched form IntentHandlingCoroutine starts in the handler's scope (tracked as handleNewIntentJob). */
class IntentDeepLinkJob(
    private val handler: NotificationHandler,
    private val intent: Intent,
    private val dispatch: DispatchFunction,
    private val state: LambdaDispatcher,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.newIntentDeepLinkJob(handler, intent, dispatch, state)
}
