// Written from its caller, app.compose.actions.PointerInputHandler: a swipe's start hit-tests the letter grid as its
// moves do (DragSelectHandler).
package gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.norsario.models.CellLetter
import app.ui.UiActionLambda
import app.ui.composables.AppUtils

class DragStartHandler(
    private val scope: PointerInputScope,
    private val letters: List<CellLetter>,
    private val spacing: Float,
    private val callbacks: UiActionLambda,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) = AppUtils.hitTestGrid(scope, letters, spacing, position, callbacks)
}
