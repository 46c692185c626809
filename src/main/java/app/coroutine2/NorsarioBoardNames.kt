package app.coroutine2

import androidx.lifecycle.SavedStateHandle
import app.levels.GamePlayViewModel
import app.prize.NorsarioPrize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

// The names NorsarioViewModel (the play board) reads on the play manager (GamePlayViewModel), each the flow of the data
// it names, and the board's load and state tasks.

/** The word the player has selected on the board. */
val GamePlayViewModel.gridWordsEvents get() = selectedStateFlow

/** The gems the player has. */
val GamePlayViewModel.gemsFlow get() = gameManager.gemCount

/** The board's cells and word placeholders (with the guide), as the board draws them. */
val GamePlayViewModel.soundsFlow get() = wordStateFlow

/** The player's energy. */
val GamePlayViewModel.heartsFlow get() = gameManager.pendingRewards

/** The guide lamps (hints) the player has. */
val GamePlayViewModel.coinsFlow get() = levelFlow

/** The main word whose meaning is asked. */
val GamePlayViewModel.challengeFlow get() = mainWordSelectionFlow

/** The board's word placeholders. */
val GamePlayViewModel.filteredFlow get() = wordStateFlow.map { it.first.second }

/** The play session's selection and pending prize (NorsarioSession). */
val GamePlayViewModel.session get() = NorsarioSession.of(this)

/** The board's session state on the play manager: the selected word, its key, and a prize waiting to be shown. */
class NorsarioSession private constructor(manager: GamePlayViewModel) {
    // Held weakly: the session is its manager's value in the weak map below, which a strong hold would keep forever.
    private val managerRef = java.lang.ref.WeakReference(manager)
    private val manager get() = managerRef.get()!!
    val selectedWordKey: MutableStateFlow<Any?> get() = manager.pendingWordFlow
    val pendingPrize = MutableStateFlow<NorsarioPrize?>(null)

    fun setSelectedWord(word: Any?) {
        manager.selectedWordFlow.value = word
    }

    /** The board starts over (NorsarioResetCoroutine): no word selected, no key, no prize waiting, no meaning picked. */
    fun reset() {
        setSelectedWord(null)
        selectedWordKey.value = null
        pendingPrize.value = null
        manager.norsarioPlayManager.bonusWordSelection.value = null
    }

    /**
     * The game's content is fetched and loaded again (NorsarioRefreshCoroutine, after a prize), [onStatusChange] told of
     * the extraction as it goes.
     */
    suspend fun refresh(onStatusChange: (app.norsario.enums.ExtractionStatus) -> Unit) {
        val playManager = manager.norsarioPlayManager
        val info = playManager.gameManager.fetchGameInfo(app.course.ThemeOption.NORSARIO)
        playManager.norsarioState.value = playManager.loadNorsario(info, onStatusChange)
    }

    companion object {
        private val sessions = java.util.WeakHashMap<GamePlayViewModel, NorsarioSession>()

        /** One session per play manager. */
        @Synchronized
        fun of(manager: GamePlayViewModel): NorsarioSession = sessions.getOrPut(manager) { NorsarioSession(manager) }
    }
}

/** The board's load step: SuspendTask [kind] (0: the NORSARIO_LEVEL argument loads its level). */
class NorsarioLoadCoroutine(private val viewModel: NorsarioViewModel, private val handle: SavedStateHandle, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope {
        (SuspendTask(handle, viewModel, null, kind) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
}

/** The board's state collectors: ViewModelFlowContinuation's case [kind] (each collects one flow into the board's state). */
class StateSequenceCoroutine(private val viewModel: NorsarioViewModel, private val kind: Int) {
    suspend fun run() = coroutineScope { ViewModelFlowContinuation(viewModel, kind).invoke(this) }
}

/** The Norsario store's coins. */
val GamePlayViewModel.coins get() = storedCoinFlow

/** The current level's bonus words: found, of all, and their progress. */
val GamePlayViewModel.challenge get() = statusFlow
