// Merged lambda (written from its caller, UiActionLambda kind 8): the edit command a key's delete makes from the
// field's cursor when nothing is selected. Kinds 26-29: delete the previous character, the next character, the
// previous word, the next word; null when there is nothing in that direction.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.base

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand

internal class CommandFactory(private val kind: Int) : (TextFieldPreparedSelection) -> EditCommand? {
    override fun invoke(cursor: TextFieldPreparedSelection): EditCommand? {
        val caret = cursor.selection.end
        return when (kind) {
            26 -> DeleteSurroundingTextCommand(caret - cursor.getPrecedingCharacterIndex(), 0)
            27 -> DeleteSurroundingTextCommand(0, cursor.getNextCharacterIndex() - caret)
            28 -> cursor.getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(caret - it, 0) }
            else -> cursor.getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - caret) }
        }
    }
}
