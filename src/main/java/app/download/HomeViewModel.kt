/*
 * Holds the state of an offline-model download screen. It exposes an editable UI state, the
 * download manager's current-file progress, an engine state read from the primary settings store,
 * and a level meter from a speech player that it creates with itself as the message listener. On
 * creation it launches two DownloadFlowCollector coroutines (stages 0 and 1) in viewModelScope, so
 * they end when the view model is cleared.
 */
package app.download

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adm.AdmDownloadManager
import app.content.mapping.CalendarState
import app.shiva.core.AnalyticsLogger
import app.messages.MessageListener
import app.speech.SpeechViewModel
import app.storage.DataStores
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class HomeViewModel(
    val adm: AdmDownloadManager,
    context: Context,
    logger: AnalyticsLogger
) : ViewModel(), MessageListener {

    /**
     * Only this reference is kept weakly; the constructor's context is still handed directly to
     * SpeechViewModel and DataStores below.
     */
    val contextRef = WeakReference(context)

    val speechPlayer =
        SpeechViewModel(context, this, viewModelScope, logger, adm, true)

    /** The task sync2.DispatchLambda kind 8 launches for this dialog. */
    @JvmField var job: kotlinx.coroutines.Job? = null

    val uiState = MutableStateFlow(DownloadOfflineModelUiState())
    /**
     * Read-only view for observers; writes go through uiState.
     */
    val state: StateFlow<DownloadOfflineModelUiState> = uiState.asStateFlow()

    /** Progress of the download the manager runs now (ContentMapper kind 5: the current file's download state), null while none runs. */
    val stateFlow = CalendarState(adm.pausedFlow, 5)

    /**
     * Incoming messages are ignored.
     */
    override fun onMessage(message: String) {
    }

    val dataFlow = DataStores.getPrimarySetting(context).data.map { it.voskEngineState }

    /**
     * The value is null until the level meter emits after a subscriber appears, and the upstream
     * is stopped again once no subscriber remains.
     */
    val vocabState = speechPlayer.levelMeter.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Kotlin runs initializers in declaration order, so this block sees speechPlayer and every
     * flow above already built when the collectors start.
     */
    init {
        viewModelScope.launch {
            DownloadFlowCollector(0, this@HomeViewModel).invoke(this)
        }
        viewModelScope.launch {
            DownloadFlowCollector(1, this@HomeViewModel).invoke(this)
        }
    }
}
