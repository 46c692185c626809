/*
 * Runs a timed first-time tips step only when tips are enabled. Kind 0 shows the current level
 * info for 3.5 seconds, sets both level change values to the current level, then allows rolling.
 * Any other kind sets showDiceHint after 3 seconds.
 */
package app.ladder2

import app.game.state.LadderLevelChange
import app.ladderstate.StateEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class StateTimerCollector(
    private val owner: LadderGameViewModel,
    private val showFirstTimeTips: Boolean,
    private val kind: Int,
) {
    suspend fun collect() {

        if (showFirstTimeTips.not()) {
            return
        }

        when (kind) {
            0 -> {
                owner.setState(StateEnum.SHOWING_CURRENT_LEVEL_INFO)
                delay(3500L)

                owner.levelChangeFlow.update {
                    val levelId = it.currentLevel
                    LadderLevelChange(levelId, levelId)
                }

                owner.setState(StateEnum.READY_TO_ROLL_DICE)
            }
            else -> {
                delay(3000L)

                owner.showDiceHint.update { true }
            }
        }
    }
}
