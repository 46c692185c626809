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

    /** The choices of a speech engine or difficulty row (SettingsContent), each labelled. */
    val options: List<app.design.SettingOption> get() = when (itemState) {
        settings.SettingItemType.SPEECH_ENGINE -> com.melritia.shiva.speech.enums.SpeechToTextEngine.entries.map { app.design.SettingOption(if (it == com.melritia.shiva.speech.enums.SpeechToTextEngine.VOSK) com.melritia.shiva.R.string.setting_engine_vosk else com.melritia.shiva.R.string.setting_engine_default, it) }
        settings.SettingItemType.SPEECH_DIFFICAULTY -> com.melritia.shiva.speech.enums.PronunceDifficulty.entries.map { app.design.SettingOption(com.melritia.shiva.R.string.setting_difficulty_moderate, it) }
        else -> emptyList()
    }

    /** The option now chosen (the row's engine or difficulty). */
    val selected: app.design.SettingOption get() = options.first { it.value == speechToTextEngine || it.value == speechDifficulty }
}
