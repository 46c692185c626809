package app.game.state

import com.melritia.shiva.model.api.game.LadderAndSnakeContent

/**
 * Missing from the tree, written from LadderGameViewModel: the level a finished board moves from, with the content
 * it belongs to; both null until a finish. The level-number callers (GameStateFilter kind 25, StateTimerCollector,
 * LevelProgressUpdater) build it from the current and the previous level number instead.
 */
data class LadderLevelChange(
    val ladderAndSnake: LadderAndSnakeContent? = null,
    val level: LadderAndSnakeContent.Level? = null,
    val currentLevel: Int? = null,
    val previousLevel: Int? = null,
) {
    constructor(currentLevel: Int?, previousLevel: Int?) : this(null, null, currentLevel, previousLevel)
}
