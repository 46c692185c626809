package app.preferences

import android.content.Context
import app.difficulty.updates.DifficultyUpdate
import app.storage.DataStores
import kotlin.coroutines.Continuation
import sc.startFrame

/** Missing from the tree, written from SuspendLambdaContinuation kind 21: the system settings store, changed in the frame's call form. */
class PreferencesStore(private val context: Context) {
    fun update(change: DifficultyUpdate, continuation: Continuation<*>): Any? =
        startFrame(continuation) { DataStores.getSystemSetting(context).updateData { change(it) } }
}
