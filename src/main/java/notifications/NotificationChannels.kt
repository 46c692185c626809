@file:JvmName("NotificationChannelsKt")

package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Creates the notification channel named [name] (its id is the name), as the settings start-up (WorkerCoroutine kind 28)
 * does once. Channels exist from API 26; below that there is nothing to create.
 */
fun createChannel(context: Context, name: String) {
    if (Build.VERSION.SDK_INT < 26) return
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.createNotificationChannel(NotificationChannel(name, name, NotificationManager.IMPORTANCE_DEFAULT))
}
