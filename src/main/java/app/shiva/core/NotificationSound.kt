package app.shiva.core

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

/** The sound of the notification channel [channelId]; before channels (API 26), the default notification sound. */
fun Context.getNotificationSoundUri(channelId: String): Uri? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.getNotificationChannel(channelId)?.sound
    } else {
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }
