package app.store

import android.content.Context
import app.storage.DataStores
import com.melritia.shiva.model.datastore.Setting
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.first

/** SyncCoroutine's store reads. */
object StoreManager {
    /**
     * The delay before progress is synced, as the stored settings hold it (sync_progress_delay); its default while no
     * context is held. [mask] is the call's default-argument mask (nothing is left to a default).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    suspend fun getSyncProgressDelay(contextRef: WeakReference<Context>?, mask: Int): Long =
        contextRef?.get()?.let { DataStores.getSettings(it).data.first().sync_progress_delay } ?: Setting().sync_progress_delay
}
