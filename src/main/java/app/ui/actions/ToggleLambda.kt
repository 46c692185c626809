package app.ui.actions

import app.ladder2.CursorPosition
import app.ladder2.LadderGameViewModel
import app.ui5.LadderAndSnakeViewModel
import app.work.privateField
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from CallbackHolder kinds 0 and 1 (launched in the ladder view model's scope with the
 * Boolean the screen passes). Kind 0 sets the game manager's started flag; kind 1 sets whether the cursor's active
 * animation has played. [completion] is unused (always null at the call sites).
 */
class ToggleLambda(
    val viewModel: LadderAndSnakeViewModel,
    val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.manager.started = value
            else -> {
                @Suppress("UNCHECKED_CAST")
                val cursor = privateField(LadderGameViewModel::class.java, "cursorFlow")
                    .get(viewModel.manager) as MutableStateFlow<CursorPosition>
                val old = cursor.value
                cursor.value = CursorPosition(old.finalPosition, old.currentPosition, old.nextPosition, value)
            }
        }
    }
}
