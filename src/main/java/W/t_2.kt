package W

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.BottomSheetState

/**
 * Missing from the tree, written from its caller (ConnectionAction kind 21, the bottom sheet's expand and collapse
 * semantics actions): kind 0 expands the sheet and kind 1 collapses it, launched in the scope; the action is handled.
 */
class t_2(private val state: BottomSheetState, private val scope: CoroutineScope, private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        scope.launch { if (kind == 0) state.expand() else state.collapse() }
        return true
    }
}
