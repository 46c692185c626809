/*
 * Receives Firebase push messages and new registration tokens and hands both to a
 * PushNotificationManager taken from the service's Hilt component in onCreate. onMessageReceived
 * parses the data map into a NotificationPayload and launches its display on the manager's scope.
 * onNewToken registers the token on the IO dispatcher. Both callbacks read the lateinit manager,
 * so the injection in onCreate must run first.
 */
package com.melritia.shiva.push

import com.google.android.gms.internal.measurement.a4_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import el.NotificationPayload
import el.NotificationType
import el.PushNotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ug.ApplicationComponentImpl
import el.PushEntryPoint

class FirebaseMessage : FirebaseMessagingService(), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ServiceComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    lateinit var pushNotificationManager: PushNotificationManager

    override fun generatedComponent(): Any {
        // The volatile field lets this unlocked read skip the lock once the manager is set. The
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Drops the message without showing anything when the manager's context.get() returns
        // null.
        val context = pushNotificationManager.context.get() ?: return
        val data = message.data

        // Title and description are both required, and a missing or blank value in either drops
        // the message.
        val title = data["title"]?.takeIf { it.isNotBlank() } ?: return
        val description = data["description"]?.takeIf { it.isNotBlank() } ?: return
        val clickAction =
            (data["click_action"] ?: data["url"]?.takeIf { it.isNotBlank() })
        // delay arrives in seconds, so "5" gives 5000 ms, and a missing or non-numeric value gives
        // 0.
        val delayMillis = (data["delay"]?.toLongOrNull() ?: 0L) * 1000
        val smallImageUrl = data["small_image"] ?: data["image"]
        val largeImageUrl = data["large_image"]
        // type falls back to NEWS when it is absent, not an integer, or matches no entry's code.
        val payload = NotificationPayload(
            title = title,
            description = description,
            smallImageUrl = smallImageUrl,
            largeImageUrl = largeImageUrl,
            clickAction = a4_2.J(data["click_type"], clickAction),
            campaignId = data["campaign_id"],
            delay = delayMillis,
            type = NotificationType.entries.firstOrNull { it.code == data["type"]?.toIntOrNull() }
                ?: NotificationType.NEWS
        )

        pushNotificationManager.scope.launch {
            pushNotificationManager.show(payload, context)
        }
    }

    override fun onNewToken(token: String) {
        pushNotificationManager.scope.launch(Dispatchers.IO) {
            pushNotificationManager.registerToken(token)
        }
    }

    override fun onCreate() {
        // The injected flag keeps the manager from being assigned twice, and injection completes
        // before super.onCreate runs.
        if (!injected) {
            injected = true
            // Field injection through the service's Hilt component.
            pushNotificationManager =
                ((generatedComponent() as PushEntryPoint) as ApplicationComponentImpl)
                    .appComponent
                    .pushNotificationManager
                    .get() as PushNotificationManager
        }
        super.onCreate()
    }
}
