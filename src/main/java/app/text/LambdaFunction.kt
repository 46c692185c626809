package app.text

import app.arman.game.GameScreenViewModel
import extract.ExtractState

/**
 * Missing from the tree, written from its callers: an R8-merged one-argument callback whose kind picks the body.
 * Kind 1 (GameScreenViewModel.prepareGame): the Arman map counts as extracting while its content is EXTRACTING.
 */
class LambdaFunction(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (target as GameScreenViewModel).updateState { it.copy(extracting = value == ExtractState.EXTRACTING) }
        }
    }
}
