package app.download

import android.content.Context
import app.adm.AdmDownloadManager
import app.content.mapping.CalendarState
import app.coroutine.MultiCaseCoroutine
import app.purchase.PurchaseHelper
import app.storage.DataStores
import com.melritia.shiva.speech.enums.VoskEngineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The offline speech model's download state VoskModelLoader builds from the download manager, the context and the
 * scope: the model's engine state as the primary setting stores it, and the progress of the download the manager runs
 * (ContentMapper kind 5: the current file's download state). A downloaded model is prepared (MultiCaseCoroutine case 28:
 * PurchaseHelper.prepareVoskModel, the preparer R8 merged into PurchaseHelper, with the context in its contextRef).
 */
class VoskModelDownloader(adm: AdmDownloadManager, context: Context, scope: CoroutineScope) {
    val statusFlow: StateFlow<VoskEngineState> = DataStores.getPrimarySetting(context).data
        .map { it.voskEngineState }
        .stateIn(scope, SharingStarted.Eagerly, VoskEngineState.NOT_DOWNLOADED)

    val levelFlow = CalendarState(adm.pausedFlow, 5)

    private val preparer = PurchaseHelper().apply { contextRef = WeakReference(context) }

    init {
        scope.launch { statusFlow.collectLatest { MultiCaseCoroutine(preparer, null, 28).invoke(it) } }
    }
}
