// Written from its one caller, app.ui.compose.IndexedLambda (kinds 26-29, a text field's cursor moves):
// the field's value, its selection packed (start high, end low), and the paragraph boundaries before/after the cursor.
package dragging

import androidx.compose.ui.text.input.TextFieldValue

class DragContext(
    @JvmField val value: TextFieldValue,
    @JvmField val selection: Long,
    private val previous: () -> Int?,
    private val next: () -> Int?,
) {
    fun previousBoundary(): Int? = previous()

    fun nextBoundary(): Int? = next()
}
