// Written from its caller app.content.mapping.LevelObserverJob (kind 25): the invite screen's view model, whose step
// (InviteSuspendLambda kind 0) puts the invite link on the clipboard and then runs the action that shows the copy
// snackbar; the snackbar shows even when no clipboard is available.
package app.invite

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InviteViewModel(val clipboard: ClipboardManager?, val inviteLink: ClipData) : ViewModel()

class InviteSuspendLambda(
    private val viewModel: InviteViewModel,
    private val onCopied: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clipboard?.setPrimaryClip(viewModel.inviteLink)
        onCopied()
    }
}
