/*
 * Installs drag detection on a pointer-input scope. DragStartHandler takes the press,
 * DragSelectHandler hit-tests every move, and PointerInputDragEnd, built with holder, handles the
 * release.
 */
package app.compose.actions

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.norsario.models.CellLetter
import app.ui.UiActionLambda
import gestures.DragStartHandler

class PointerInputHandler(
    private val holder: () -> Unit,
    private val letters: List<CellLetter>,
    private val spacing: Float,
    private val callbacks: UiActionLambda
) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val scope = this
        // detectDragGestures stays suspended and handles one drag after another. The same spacing
        // value goes to the start handler and, as cellSize, to DragSelectHandler.
        detectDragGestures(
            onDragStart = DragStartHandler(scope, letters, spacing, callbacks),
            onDragEnd = PointerInputDragEnd(8, holder),
            onDrag = DragSelectHandler(
                scope = scope,
                letters = letters,
                cellSize = spacing,
                callbacks = callbacks
            )
        )
    }
}
