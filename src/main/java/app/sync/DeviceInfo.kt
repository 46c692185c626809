package app.sync

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import okhttp3.EventListener

/**
 * Event listener of the backend client that carries this device's identity; [ClientHook] signs the
 * device in again with it when the backend refuses the saved token.
 */
class DeviceInfo(context: Context) : EventListener() {

    @SuppressLint("HardwareIds")
    val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val deviceType: String = "android"
}
