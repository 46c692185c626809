package labels

import androidx.compose.runtime.Composer
import app.screen.lowered
import rows.SelectableRow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the lowered label cell of the
// label grid; the selected label is marked (the navigation host it gets is not read).
object LabelCells {
    @JvmStatic
    fun labelCell(label: String, selected: Boolean, @Suppress("UNUSED_PARAMETER") navHost: Any?, composer: Composer, changed: Int) =
        lowered(composer, changed) { SelectableRow(label, selected) {} }
}
