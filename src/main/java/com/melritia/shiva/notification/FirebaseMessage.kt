/*
 * Handles Firebase Cloud Messaging callbacks using dependencies injected by Hilt. A token refresh
 * only logs an informational event on the injected application scope. The data map of each
 * incoming message goes straight to NotificationHelper.
 */
package com.melritia.shiva.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melritia.shiva.util.SentryLog
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notification.NotificationHelper

@AndroidEntryPoint
class FirebaseMessage : Hilt_FirebaseMessage() {
    @Inject lateinit var notificationHelper: NotificationHelper
    @Inject lateinit var applicationScope: CoroutineScope

    override fun onNewToken(token: String) {
        // The token value is never stored or sent here. Only the fact that a token arrived is
        // logged, and this happens off the callback thread on Dispatchers.IO.
        applicationScope.launch(Dispatchers.IO) {
            SentryLog.event(
                "fcmOnNewToken",
                "New token received",
                SentryLevel.INFO
            )
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
            notificationHelper.handleIncomingNotification(message.data)
    }
}
