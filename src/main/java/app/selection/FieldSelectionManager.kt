package app.selection

import androidx.compose.runtime.State
import app.actions.LayoutRef
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's selection manager as UiActionLambda reads it: the context menu (kind 18) and drag selection (kind 17)
 * take its value, editable and clipboard states, focus and layout, and its menu actions (MenuActionBlock, ManagerLambda).
 */
interface FieldSelectionManager {
    fun value(): TextFieldValue
    val editable: State<*>
    val clipEntry: State<*>
    fun isFocused(): Boolean
    val layoutRef: LayoutRef?
    suspend fun cut()
    suspend fun copy()
    suspend fun paste()
    fun beforeSelectAll()
    fun selectAll()
    fun autofill()
}
