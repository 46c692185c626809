package snackbarhost

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Missing from the tree, written from its caller (app.chat2.ChatBoxContent, kind 7: the chat scaffold's snackbar
 * slot): the snackbar host of the chat screen's own [hostState] (the one ChatSnackbar shows on), whatever state the
 * scaffold hands the slot.
 */
class SnackbarHostSlot(private val hostState: SnackbarHostState, private val kind: Int) :
    (SnackbarHostState, Composer, Int) -> Unit {
    override fun invoke(scaffoldHost: SnackbarHostState, composer: Composer, changed: Int) {
        when (kind) {
            7 -> {
                val content: @Composable () -> Unit = { SnackbarHost(hostState) }
                (content as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalStateException("SnackbarHostSlot kind $kind is not written")
        }
    }
}
