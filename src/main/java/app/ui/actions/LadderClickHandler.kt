/*
 * Turns clicks and word results into sound effects and UI state, all written to one shared
 * MutableState, with the behavior chosen by mode. Modes 0 and 1 take a LadderItem, play the click
 * sound and wrap the item as a selection or a hint. Any other mode takes a WordResult, may replace
 * the shown JadvalStatus, and then plays the effect mapped from that result.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import effects.SoundEffect
import helpers.mapWordResult
import ladderitems.LadderItem
import ladderitems.LadderItemHint
import ladderitems.LadderItemSelected
import sound.SoundViewModel
import status.JadvalStatus
import words.WordResult

class LadderClickHandler : Function1<Any, Unit> {
    val mode: Int
    val stateHolder: MutableState<Any?>
    val soundViewModel: SoundViewModel

    /**
     * This constructor fixes mode at 2, which reaches the else branch, so handlers built here must
     * be given WordResult arguments.
     */
    constructor(stateHolder: MutableState<Any?>, soundViewModel: SoundViewModel) {
        this.mode = 2
        this.stateHolder = stateHolder
        this.soundViewModel = soundViewModel
    }

    constructor(soundViewModel: SoundViewModel, stateHolder: MutableState<Any?>, mode: Int) {
        this.mode = mode
        this.soundViewModel = soundViewModel
        this.stateHolder = stateHolder
    }

    override fun invoke(obj: Any) {
        when (mode) {
            0 -> {
                val item = obj as LadderItem
                soundViewModel.player.play(SoundEffect.LADDER_ITEM_CLICK)
                stateHolder.value = LadderItemSelected(item)
            }

            1 -> {
                val item = obj as LadderItem
                soundViewModel.player.play(SoundEffect.LADDER_ITEM_CLICK)
                stateHolder.value = LadderItemHint(item)
            }

            else -> {
                val wordResult = obj as WordResult
                val statusCode: Number? = wordResult.statusCode
                if (statusCode != null) {
                    val code = statusCode.toInt()
                    // In this branch the holder must contain null or a JadvalStatus, or the cast
                    // throws.
                    val current = stateHolder.value as JadvalStatus?
                    // A new status replaces the shown one only after four seconds.
                    if (current == null) {
                        stateHolder.value = JadvalStatus(code)
                    } else if (System.currentTimeMillis() > current.createdAt + 4000L) {
                        stateHolder.value = JadvalStatus(code)
                    }
                }
                // The sound is chosen apart from the status step, so it still plays when
                // statusCode is null or the shown status is kept.
                val effect = mapWordResult(wordResult)
                if (effect != null) {
                    soundViewModel.player.play(effect)
                }
            }
        }
    }
}
