// Written from its one caller, app.ui.compose.LambdaDispatcher (kinds 21/22): a sentence with its text layout
// state; findRange gives the selection's range when it lies in the laid-out text.
package app.actions

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import app.text.ResultHolder
import app.text.SelectionRange

class PathCommandFactory(@JvmField val sentence: Any?, @JvmField val resultState: State<*>) {
    companion object {
        @JvmStatic
        fun findRange(selection: SelectionRange, result: ResultHolder): TextRange? =
            if (selection.start < selection.end && selection.end <= result.length) TextRange(selection.start, selection.end) else null
    }
}
