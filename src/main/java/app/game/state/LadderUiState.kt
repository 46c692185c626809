/*
 * Holds the ladder-and-snake screen's whole state as one immutable value. The companion's copy
 * gives Java callers a masked update: they pass field values plus a mask, and get back a new state
 * in which only the unmasked fields change.
 */
package app.game.state

import app.board.StateEnum
import app.content.BlockType
import app.ladder2.CursorPosition
import app.ladder2.DiceWallet
import app.ladder2.RollDiceState
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import app.util.maskedArgument

data class LadderUiState(
    val currentLevel: LadderAndSnakeContent.Level,
    val gameIsFinished: Boolean,
    val cursorIsOnFinalPosition: Boolean,
    val cursorIsOnAchievementBlock: Boolean,
    val gameIsInLastLevelState: Boolean,
    val shouldShowLevelUp: Boolean,
    val isLowEndDevice: Boolean = true,
    val backgroundIsBlur: Boolean,
    val firstOccourence: BlockType?,
    val currentGem: Int,
    val diceExchanged: Long?,
    val diceWallet: DiceWallet,
    val boardState: StateEnum,
    val lastDiceState: RollDiceState,
    val cursorPosition: CursorPosition,
    val dataLoaded: Boolean,
) {
    companion object {
        /**
         * copy$default as the Java update steps (app.game.screen.Update*State) call it: the fields in order but
         * isLowEndDevice (which they all keep), then the mask over all 16 (bit n set: field n keeps the state's value).
         */
        @JvmStatic
        fun copy(state: LadderUiState, vararg values: Any?): LadderUiState {
            // Inserting null at index 6 fills the isLowEndDevice slot that callers skip, so each
            // later value moves to its constructor position. For example, backgroundIsBlur moves
            // from position 6 to index 7, and the mask moves from 15 to 16. Callers must pass at
            // least six values, or add throws.
            val given = values.toMutableList().apply { add(6, null) }.toTypedArray()
            // Reads slot index of the shifted array through maskedArgument, passing the state's
            // own value as kept, so every field below needs only its index.
            fun <T> value(index: Int, kept: T): T = maskedArgument(given, index, kept)
            // Each index below must equal the field's constructor position. If the fields are
            // reordered, every index has to be renumbered. For example, a mask with every bit set
            // except bit 1 changes only gameIsFinished, and state itself is left untouched.
            return state.copy(
                currentLevel = value(0, state.currentLevel),
                gameIsFinished = value(1, state.gameIsFinished),
                cursorIsOnFinalPosition = value(2, state.cursorIsOnFinalPosition),
                cursorIsOnAchievementBlock = value(3, state.cursorIsOnAchievementBlock),
                gameIsInLastLevelState = value(4, state.gameIsInLastLevelState),
                shouldShowLevelUp = value(5, state.shouldShowLevelUp),
                isLowEndDevice = value(6, state.isLowEndDevice),
                backgroundIsBlur = value(7, state.backgroundIsBlur),
                firstOccourence = value(8, state.firstOccourence),
                currentGem = value(9, state.currentGem),
                diceExchanged = value(10, state.diceExchanged),
                diceWallet = value(11, state.diceWallet),
                boardState = value(12, state.boardState),
                lastDiceState = value(13, state.lastDiceState),
                cursorPosition = value(14, state.cursorPosition),
                dataLoaded = value(15, state.dataLoaded),
            )
        }
    }
}
