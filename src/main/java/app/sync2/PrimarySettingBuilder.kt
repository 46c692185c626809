package app.sync2

import com.melritia.shiva.model.datastore.PrimarySetting

/** PrimarySetting's builder under the names SuggestionListBuilder writes the last snakes-and-ladders suggestion time with. */
class PrimarySettingBuilder(private var setting: PrimarySetting) {
    fun setLastShowSnakeAndLaddersSuggestion(time: Long) = apply { setting = setting.copy(lastShowSnakeAndLaddersSuggestion = time) }
    fun build(): PrimarySetting = setting
}

fun PrimarySetting.toBuilder() = PrimarySettingBuilder(this)
