// The settings row ContentBuilderLambda kind 2 builds (source form of GameViewModel.newSettingItem, whose mask gives the
// defaults: checked, value 3, the default engine, moderate difficulty, a header row, no loading bar, no icon).
package app.content2

import app.lesson.state.SettingItem
import app.screen2.GameViewModel
import model.ItemState
import speech.Difficulty
import speech.SpeechEngine

@Suppress("UnusedReceiverParameter")
fun GameViewModel.createState(
    title: Int,
    icon: Int = -1,
    isChecked: Boolean = true,
    loadingBarVisibility: Boolean = false,
    fontSize: Int = 3,
    valueState: SpeechEngine = SpeechEngine.DEFAULT,
    difficulty: Difficulty = Difficulty.MODERATE,
    itemState: ItemState = ItemState.TITLE,
): SettingItem = SettingItem(title, "", icon, isChecked, loadingBarVisibility, fontSize, valueState, difficulty, itemState)
