// Missing from the tree, written from MultiCaseCoroutine kind 13: its tap handler keeps the tapped position in the
// holder.
package app.handlers

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState

class StateTapHandler(private val holder: MutableState<Offset?>, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        holder.value = offset
    }
}
