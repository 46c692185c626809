package app.arman.game

import app.content.ArmanContent

/** An Arman map move from one level to the next, as the level-complete handler (ui.compose.LambdaDispatcher kind 4) takes it. */
data class LevelChange(
    val from: ArmanContent.Level2,
    val to: ArmanContent.Level2,
)
