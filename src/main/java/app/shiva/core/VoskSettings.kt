package app.shiva.core

import android.content.Context
import app.storage.getPrimarySetting
import com.melritia.shiva.speech.enums.VoskEngineState

/** Records the speech model's state and, when given, where its files are. */
suspend fun Context.updateDataStore(state: VoskEngineState, path: String?) {
    getPrimarySetting().updateData { it.copy(voskEngineState = state, downloadedVoskPath = path ?: it.downloadedVoskPath) }
}
