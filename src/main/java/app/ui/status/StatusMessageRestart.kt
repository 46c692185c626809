// Missing from the tree, written from its caller: the restart block of app.shiva.chat's StatusMessage (kind 16).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.status

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.shiva.chat.StatusMessage
import app.sync2.ProfileImageSnackBarStatus

class StatusMessageRestart(
    private val status: ProfileImageSnackBarStatus?,
    private val changed: Int,
    private val kind: Int,
    private val hostState: SnackbarHostState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StatusMessage(status, hostState, composer, updateChangedFlags(changed or 1))
    }
}
