package app.tasks

import app.coroutine2.NorsarioViewModel
import app.coroutine2.session
import app.model.ActionMode
import app.norsario.enums.WordState
import app.prize.NorsarioPrize
import kotlinx.coroutines.flow.first

/**
 * Missing from the tree, written from its callers, the Norsario board's actions: the play manager's step [kind] runs
 * and its outcome goes to [callback]. Kind 2 (GemExchangeAction, the meaning question): the chosen meaning of the
 * main word is submitted and the callback gets its sign (ActionMode); once every word of the level is answered, the level
 * finishes. Kind 3 (PrizeFlyAction): the bonus words found
 * are exchanged for gems (one per seven), the callback gets the gems, and the board shows them as its prize.
 */
class SuspendTaskRunner(
    private val viewModel: NorsarioViewModel,
    private val callback: Function1<*, Unit>,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val onResult = callback as (Any) -> Unit
        val playManager = viewModel.norsarioManager.playManager
        when (kind) {
            2 -> {
                playManager.submitMeaning { state ->
                    onResult(if (state == WordState.CORRECT) ActionMode.POSITIVE else ActionMode.NEGATIVE)
                }
                // The level's last word answered ends the level (GamePlayViewModel.finishLevel: its stars, then the next level).
                if (playManager.mainWordState.first().isEmpty()) viewModel.norsarioManager.finishLevel()
            }
            3 -> {
                var prize: NorsarioPrize? = null
                playManager.consumeBonusWords { gems ->
                    prize = NorsarioPrize(gems)
                    onResult(gems)
                }
                // Fewer than seven unused bonus words give nothing, and no prize is shown.
                val given = prize ?: return
                viewModel.norsarioManager.session.pendingPrize.value = given
                viewModel.showPrizeSequence(given)
            }
            else -> error("SuspendTaskRunner kind $kind is not written")
        }
    }
}
