package app.drag

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue
import app.selection.SelectionMode

/** A text field's drag-selection handler (UiActionLambda kind 17): its selection manager and the selection update. */
interface DragHandler {
    val manager: Any?
    fun updateSelection(value: TextFieldValue, position: Offset, isStartHandle: Boolean, mode: SelectionMode)
}
