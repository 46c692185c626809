package app.game.state

import com.melritia.shiva.model.api.game.LadderAndSnakeContent

/**
 * Missing from the tree, written from LadderGameViewModel: the level a finished board moves from, with the content
 * it belongs to; both null until a finish.
 */
data class LadderLevelChange(
    val ladderAndSnake: LadderAndSnakeContent?,
    val level: LadderAndSnakeContent.Level?,
)
