package app.download

import android.content.Context
import app.adm.AdmDownloadManager
import app.content.mapping.CalendarState
import app.storage.DataStores
import com.melritia.shiva.speech.enums.VoskEngineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The offline speech model's download state VoskModelLoader builds from the download manager, the context and the
 * scope: the model's engine state as the primary setting stores it, and the progress of the download the manager runs
 * (ContentMapper kind 5: the current file's download state).
 */
class VoskModelDownloader(adm: AdmDownloadManager, context: Context, scope: CoroutineScope) {
    val statusFlow: StateFlow<VoskEngineState> = DataStores.getPrimarySetting(context).data
        .map { it.voskEngineState }
        .stateIn(scope, SharingStarted.Eagerly, VoskEngineState.NOT_DOWNLOADED)

    val levelFlow = CalendarState(adm.pausedFlow, 5)
}
