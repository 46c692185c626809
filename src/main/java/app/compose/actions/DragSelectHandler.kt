/*
 * Handles each drag move: it hit-tests the pointer's current position against the letter cells and
 * passes the result handling to the callbacks, ignoring the drag delta.
 */
package app.compose.actions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.norsario.models.CellLetter
import app.ui.UiActionLambda
import app.ui.composables.AppUtils

class DragSelectHandler(
    private val scope: PointerInputScope,
    private val letters: List<CellLetter>,
    private val cellSize: Float,
    private val callbacks: UiActionLambda
) :
    Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Only the absolute position is used, so each hit test does not depend on earlier moves.
        AppUtils.hitTestGrid(scope, letters, cellSize, change.position, callbacks)
    }
}
