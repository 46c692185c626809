/*
 * Keeps a course's conversation rows for a playlist screen and tracks which row is playing. Rows
 * from CourseManager pass through the combined conversations flow into updateList, which writes
 * them into the state flow the UI reads. play marks one row in fresh copies and records it as
 * lastPlayingRow, and playNext, playPrevious and togglePlayback move that mark along currentList.
 * Stored preferences set the autoPlay flag and the player speed, and the player's onDone callback
 * calls playNext. stop pauses the player and reloads the unmarked rows.
 */
package app.conversation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.PlaybackState
import app.content2.CourseManager
import app.playback.PlaybackSpeed
import app.audio.AudioPlayer
import app.storage.PreferenceKeys
import app.storage.dataStore
import com.melritia.shiva.model.content.ConversationRow
import java.lang.ref.WeakReference
import listener.StateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class PlaylistViewModel(val courseManager: CourseManager, context: Context) : ViewModel() {
    var autoPlay: Boolean = false
    var playbackJob: Job? = null
    var loadJob: Job? = null
    var positionJob: Job? = null
    var timerJob: Job? = null
    var collectJob: Job? = null
    var playItemJob: Job? = null
    /** Single-flight jobs under the names PropertyAccessor kinds 27-29 keep. */
    var playJob: Job? = null
    var selectJob: Job? = null
    var refreshJob: Job? = null

    private val _state = MutableStateFlow(ConversationDataState(emptyList<ConversationRow>(), false, false, -1, 0, null))
    val state: StateFlow<ConversationDataState> = _state.asStateFlow()
    val mutableState get() = _state

    val contextRef = WeakReference(context)
    var playbackState: PlaybackState = PlaybackState.STOPPED
    val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * Reads AUTO_PLAY and treats a missing key as true; the flow also holds true until the store
     * has been read.
     */
    val autoPlayEnabled: StateFlow<Boolean> = dataStore.data
        .map { preferences -> preferences[PreferenceKeys.AUTO_PLAY] ?: true }
        .stateIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), true)

    // Course conversations combined with the stored preferences
    val conversations: StateFlow<List<ConversationRow>?> =
        combine(courseManager.conversations, dataStore.data) { rows, _ -> rows }
            .stateIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Speed values in PlaybackSpeed declaration order; selectedSpeedIndex and the player's speed
     * both index into this list.
     */
    val speeds = PlaybackSpeed.entries.map { it.value }

    /**
     * Maps the stored speed to its position in speeds, using NORMAL's value when nothing is
     * stored.
     */
    val selectedSpeedIndex: StateFlow<Int> = dataStore.data
        .map { preferences -> speeds.indexOf(preferences[PreferenceKeys.PLAYBACK_SPEED] ?: PlaybackSpeed.NORMAL.value) }
        .stateIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), 0)

    /**
     * Property initializers and init blocks run in declaration order, so these collectors start
     * before player exists; they keep the WhileSubscribed flows active for as long as
     * viewModelScope lives.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            conversations.collect { rows -> updateList(rows ?: emptyList()) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadConversations()
        }
        viewModelScope.launch(Dispatchers.IO) {
            autoPlayEnabled.collect { enabled -> autoPlay = enabled }
        }
    }

    // Moves on to the next row once the current one has finished
    val player = AudioPlayer(object : StateListener { override fun onDone() = playNext(); override fun onFlag(value: Boolean) {} })

    /**
     * Declared after player so the speed collector finds it initialized; each change of the stored
     * speed is applied to the player.
     */
    init {
        viewModelScope.launch {
            selectedSpeedIndex.collect { index -> player.setSpeed(speeds[index]) }
        }
    }

    // Returns fresh copies of the conversations with only the given row marked as playing
    suspend fun withPlayingRow(playing: ConversationRow): List<ConversationRow> {
        // first() on a StateFlow returns its current value at once, so this sees the empty initial
        // list until the combined flow has emitted.
        val rows = conversations.first() ?: return emptyList()
        // Only the copies are marked, so the rows held by the conversations flow keep their flags,
        // which lets stop clear the mark by reloading them.
        val list = rows.map { row -> row.copy() }
        for (row in list) {
            row.is_playing = playing.id == row.id
            row.lastModified = System.currentTimeMillis()
        }
        return list
    }

    suspend fun loadConversations() {
        // Replaces the showing list with the unmarked rows, which clears any playing mark set by
        // play.
        val list = conversations.first()
        updateList(list ?: emptyList())
    }

    fun currentList(): List<ConversationRow> {
        // Relies on showingList holding ConversationRow items; the cast fails otherwise.
        return state.value.showingList as List<ConversationRow>
    }

    // A null row clears the last played row and stops playback
    fun playOrStop(row: ConversationRow?) {
        if (row == null) {
            _state.update { it.copy(lastPlayingRow = null) }
            stop()
            return
        }
        play(row, false)
    }

    /**
     * The returned Job completes once both the marked list and lastPlayingRow are in the state.
     */
    fun play(item: ConversationRow, fromStart: Boolean): Job = viewModelScope.launch {
        updateList(withPlayingRow(item))
        _state.update { it.copy(lastPlayingRow = item) }
    }

    fun playCurrent() {
        if (currentList().isEmpty()) {
            return
        }
        val index = state.value.currentPlayingIndex
        // Clamps the stored index into the list, for example -1 becomes 0 and 7 with three rows
        // becomes 2.
        play(currentList()[index.coerceIn(0, currentList().size - 1)], false)
    }

    /** Stops the player while it plays, else plays the current row (ContentCallback kind 15). */
    fun togglePlayback() {
        // Decides by the player's own isPlaying, not by playbackState.
        if (player.isPlaying) stop() else playCurrent()
    }

    fun playNext() {
        val list = currentList()
        val index = list.indexOfFirst { row ->
            val last = state.value.lastPlayingRow
            last != null && row.id == last.id
        }
        // With rows A, B, C: nothing played yet gives A, B gives C, and C gives null, which stops
        // playback through playOrStop.
        val next = when {
            index < 0 -> list.firstOrNull()
            index == list.size - 1 -> null
            else -> list[index + 1]
        }
        playOrStop(next)
    }

    // The player controls' names (ConversationContent): play resumes the current row or starts at the first,
    // stop, next (stops after the last), previous (the row before the last played, wrapping to the end).
    fun playLastPausedOrFirst() = playCurrent()
    fun stopPlaying() = stop()
    fun playNextOrFinish() = playNext()
    fun playPrevious() {
        val list = currentList()
        val index = list.indexOfFirst { row -> row.id == state.value.lastPlayingRow?.id }
        // An index of 0 or -1 (no row played, or the row is no longer listed) wraps to the last
        // row; an empty list gives null and stops.
        playOrStop(if (index <= 0) list.lastOrNull() else list[index - 1])
    }
    fun reverseTranslateVisibility() = _state.update { it.copy(translationEnabled = !it.translationEnabled) }
    fun changeSelectedSound(position: Int) = _state.update { it.copy(selectedSoundItemPosition = position) }

    fun updateList(list: List<ConversationRow>) {
        _state.update { it.copy(showingList = list) }
    }

    fun stop() {
        playbackState = PlaybackState.STOPPED
        player.pause()
        // The reload runs asynchronously, so the playing mark can still show briefly after stop
        // returns.
        viewModelScope.launch {
            loadConversations()
        }
    }
}
