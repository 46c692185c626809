package app.actions

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Paint
import app.textlayout.LayoutHolder

/**
 * A text field's layout state as UiActionLambda reads it: its laid-out text (null before layout; kind 17 checks it),
 * and for drawing (kind 5) the selection and deletion preview ranges, the highlight paint and the selection colour.
 */
interface LayoutRef {
    fun layoutHolder(): LayoutHolder?
    val selectionPreviewRange: State<*>
    val deletionPreviewRange: State<*>
    val highlightPaint: Paint
    val selectionBackgroundColor: Long
}
