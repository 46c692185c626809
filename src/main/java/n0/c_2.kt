// n0.c_2: R8's merged holder of app top-level functions. K (app.dictation.SuspendTask kind 3: a signed-in user, then
// K(context)) queues the dashboard fetch, as the startup sync does for a signed-in user (StartupSyncTask.syncUserInfo).
package n0

import android.content.Context
import app.shiva.chat.AppHelpers

object c_2 {
    @JvmStatic
    fun K(context: Context) = AppHelpers.enqueueDashboardFetch(context)
}
