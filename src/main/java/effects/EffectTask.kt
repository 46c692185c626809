package effects

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its caller, ui8.ComposeLambda kind 8 (a conversation picked in the chat's bottom sheet): the job it
 * launches in the composition's scope. Kind 14: the sheet collapses.
 */
class EffectTask(val state: BottomSheetScaffoldState, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> state.bottomSheetState.collapse()
            else -> throw IllegalStateException("EffectTask kind $kind is not written")
        }
    }
}
