package app.state

import androidx.lifecycle.SavedStateHandle
import vocab.leitner.LeitnerViewModel

/**
 * Missing from the tree, written from its caller (LeitnerViewModel's init, kind 25) and the other version's body
 * (app.coroutine2.SuspendTask kind 25): the route's LEITNER_ID becomes the selected card.
 */
class SavedStateTask(private val handle: SavedStateHandle, private val viewModel: LeitnerViewModel, private val kind: Int) {
    fun run() {
        handle.get<String>("LEITNER_ID")?.let { id -> viewModel.selectedIndex.value = id.toInt() }
    }
}
