package app.download

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adm.AdmDownloadManager
import app.shiva.core.AnalyticsLogger
import app.callbacks.FlowAdapter
import app.messages.MessageListener
import app.speech.SpeechViewModel
import app.storage.DataStores
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class HomeViewModel(
    adm: AdmDownloadManager,
    context: Context,
    logger: AnalyticsLogger
) : ViewModel(), MessageListener {

    private val contextRef = WeakReference(context)

    val speechPlayer =
        SpeechViewModel(context, this, viewModelScope, logger, adm, true)

    private val _uiState = MutableStateFlow(DownloadOfflineModelUiState())
    val uiState: StateFlow<DownloadOfflineModelUiState> = _uiState.asStateFlow()

    override fun onMessage(message: String) {
    }

    val dataFlow = FlowAdapter(DataStores.getPrimarySetting(context).data, 13)

    /**
     * Collects levelMeter only while observed and stops as soon as the last subscriber leaves;
     * null until the first value arrives.
     */
    val vocabState = speechPlayer.levelMeter.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Runs after speechPlayer and dataFlow are set, since initializers and init blocks run in
     * declaration order. Each collector gets its own coroutine so one that suspends does not hold
     * back the other; both end when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            DownloadFlowCollector(this@HomeViewModel, 0).run()
        }
        viewModelScope.launch {
            DownloadFlowCollector(this@HomeViewModel, 1).run()
        }
    }
}
