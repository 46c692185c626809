package app.lesson.state

import model.ItemState
import speech.Difficulty
import speech.SpeechEngine

/**
 * Every field except key must be supplied, and key defaults to empty.
 */
data class SettingItem(
    val title: Int,
    val key: String = "",
    val icon: Int,
    val checked: Boolean,
    val showSpeechDownload: Boolean,
    val value: Int,
    val speechToTextEngine: SpeechEngine,
    val speechDifficulty: Difficulty,
    val itemState: ItemState
) {
    /** The title under the name the settings rows read. */
    val titleRes: Int get() = title

    /** The option now chosen: its label is the setting's value (a string resource). */
    val selected: app.design.SettingOption get() = app.design.SettingOption(value)
}
