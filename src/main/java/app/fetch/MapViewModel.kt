package app.fetch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.arman.game.ArmanManager
import arman.status.MapStatus
import arman.ui.LoadingUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.shiva.core.AnalyticsLogger

@HiltViewModel
class MapViewModel @Inject constructor(
    val armanManager: ArmanManager,
    val eventLogger: AnalyticsLogger,
): ViewModel() {
    /**
     * Starts as NOT_LOADED, so the placeholder shows until init picks a status.
     */
    private val mapStateFlow_ = MutableStateFlow(LoadingUiState(MapStatus.NOT_LOADED))
    val mapStateFlow = mapStateFlow_.asStateFlow()
    val mapState = armanManager.mapUiState

    init {
        viewModelScope.launch {
            loadMapStatus { setStatus(it) }
        }
    }

    fun setStatus(status: MapStatus) {
        mapStateFlow_.update { it.copy(currentState = status) }
    }

    // Picks the teaser while it has not been finished yet, otherwise the map; the teaser is reported after a short pause
    suspend fun loadMapStatus(onStatus: suspend (MapStatus) -> Unit) {
        // first() suspends until the flag emits; null counts as not finished.
        val content = armanManager.teaserFinished.first()
        val loadType = if(content == null || content.not()) MapStatus.TEASER_LOADING else MapStatus.MAP_LOADING
        if(loadType == MapStatus.TEASER_LOADING) {
            delay(1000)
        }
        onStatus(loadType)
        // The map's loading screen: the game's current level and season, then the progress run, then the map.
        if (loadType == MapStatus.MAP_LOADING) armanManager.armanMap.prepareGame { onSeasonChanged() }
    }

    /**
     * Shows the loading screen while the current season is checked, then the map.
     */
    fun onSeasonChanged(): Job = viewModelScope.launch {
        setStatus(MapStatus.MAP_LOADING)
        armanManager.armanMap.reload()
        setStatus(MapStatus.MAP)
    }

    fun onTeaserFinished(): Job = viewModelScope.launch {
        // The teaser is not left until vocabulary downloads finish; it is then marked finished in
        // the game store, which the status below re-reads (else the teaser is chosen again).
        armanManager.armanVocabs.awaitDownloaded()
        armanManager.gameManager.primaryDataStore.updateData { it.copy(armanTeaserShown = true) }
        loadMapStatus { setStatus(it) }
    }
}
