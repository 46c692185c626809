package app.ui

/**
 * Missing from the tree, written from its caller app.game.screen.ChallengeContent (kind 17): the level it captures, as
 * the board's level getter. The merged class's other kinds have no caller in the tree.
 */
class LevelFunction(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
