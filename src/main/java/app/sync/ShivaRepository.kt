/*
 * Holds the API client, a DAO and a weak context reference for other code to use; it defines no
 * methods of its own.
 */
package app.sync

import android.content.Context
import app.data.AchievementDao
import java.lang.ref.WeakReference

class ShivaRepository(
    context: Context,
    val shivaApi: ShivaApiClient,
    private val tokenStore: AchievementDao
) {

    private val contextRef: WeakReference<Context> = WeakReference(context)

}
