// Merged lambda (written from its caller, UiActionLambda kind 8): the edit command deleting from the line start to the
// caret (kind 0) or from the caret to the line end (kind 1); null when the line has no such offset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.text

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand

internal class LineDeleteFactory(private val kind: Int) : (TextFieldPreparedSelection) -> EditCommand? {
    override fun invoke(cursor: TextFieldPreparedSelection): EditCommand? {
        val caret = cursor.selection.end
        return if (kind == 0) {
            cursor.getLineStartByOffset()?.let { DeleteSurroundingTextCommand(caret - it, 0) }
        } else {
            cursor.getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - caret) }
        }
    }
}
