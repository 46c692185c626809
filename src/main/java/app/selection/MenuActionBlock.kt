package app.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The context menu's clipboard actions, run in the menu's scope: kind 1 cut, 2 copy, 3 paste. */
class MenuActionBlock(
    private val manager: FieldSelectionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> manager.cut()
            2 -> manager.copy()
            else -> manager.paste()
        }
    }
}
