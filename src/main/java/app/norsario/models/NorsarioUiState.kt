package app.norsario.models

/**
 * Missing from the tree, written from its one reader (app.coroutine2.SoundScreenKt, the norsario_play_board route of
 * another build): the screen's level, the open dialog (title, null: none) with its text, the position to restore
 * (null: none), the sounds and categories listed and the mode of the tab (see [NorsarioMode]).
 */
data class NorsarioUiState(
    val level: Int = 0,
    val dialog: String? = null,
    val dialogInfo: String? = null,
    val restoreMs: Long? = null,
    val sounds: List<Any?> = emptyList(),
    val categories: List<Any?> = emptyList(),
    val mode: NorsarioMode = NorsarioMode.NONE,
)

/** The tab's mode as SoundScreenKt.SoundTabContent reads its ordinal: none shows nothing, playing and paused the play/pause control, seeking the seek control. */
enum class NorsarioMode { NONE, PLAYING, PAUSED, SEEKING }
