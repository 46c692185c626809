package common

import android.content.Context

/** Holds the application context that DownloaderInitializer stores at start. */
object AppContextHolder {
    @JvmField var appContext: Context? = null
}
