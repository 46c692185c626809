package app.game.state

import app.board.StateEnum
import app.content.BlockType
import app.ladder2.CursorPosition
import app.ladder2.DiceWallet
import app.ladder2.RollDiceState
import com.melritia.shiva.model.api.game.LadderAndSnakeContent

/**
 * Only isLowEndDevice has a default, and it is true unless the caller passes false. Every other
 * field must be supplied.
 */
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
)
