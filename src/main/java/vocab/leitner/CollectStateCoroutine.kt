/*
 * Runs one of three coroutine bodies for LeitnerViewModel, chosen by stage. Stages 0 and 1 feed
 * vocab or daysUntilReady into a StateCollector through collectLatest, which never returns while
 * the scope lives. Any other stage speaks the current card once.
 */
package vocab.leitner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class CollectStateCoroutine(
    private val viewModel: LeitnerViewModel,
    private val stage: Int
) : suspend (CoroutineScope) -> Unit {
    // The launch-block form ScreenActionFunction (kind 19) builds: (view model, completion, stage).
    constructor(viewModel: LeitnerViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, stage: Int) : this(viewModel, stage)

    /**
     * The scope argument is not used; run picks its work from stage alone.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (stage) {
            0 -> viewModel.vocab.collectLatest(StateCollector(viewModel, 0))
            1 -> viewModel.daysUntilReady.collectLatest(StateCollector(viewModel, 1))
            else -> {
                // On a StateFlow, first() returns the current value at once, so a null card means
                // nothing is spoken.
                viewModel.vocab.first()?.let { item ->
                    viewModel.pronunciationPlayer.pronounce(item)
                }
            }
        }
    }
}
