// Written from its one caller, app.dialog.ui.SimpleDialogContent (kind 3, a "Notice" screen): the text its state holds.
package app.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.screen.lowered

class StateContent(private val state: State<*>, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) { Text(state.value?.toString() ?: "") }
}
