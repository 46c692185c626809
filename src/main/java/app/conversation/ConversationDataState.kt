/*
 * Immutable snapshot of conversation screen state; ConversationContent reads its
 * translationEnabled flag, and animations default to enabled.
 */
package app.conversation

import com.melritia.shiva.model.content.ConversationRow

data class ConversationDataState(
    val showingList: List<*>,
    val mediaIsPlaying: Boolean,
    val translationEnabled: Boolean,
    val currentPlayingIndex: Int,
    val selectedSoundItemPosition: Int,
    val lastPlayingRow: ConversationRow?,
    val areAnimationsEnabled: Boolean = true,
)
