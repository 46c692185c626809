// Merged lambda (written from its caller, UiActionLambda kind 10, a dialog host's entry effect): kind 1 is the effect's
// dispose - the dialog navigator completes the entry's transition and the entry leaves the list of dialogs to dispose.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.login

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class DisposeAction(
    private val store: DialogNavigator,
    private val entry: NavBackStackEntry,
    private val entries: SnapshotStateList<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        store.onTransitionComplete(entry)
        entries.remove(entry)
    }
}
