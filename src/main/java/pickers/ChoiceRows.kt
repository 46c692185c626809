package pickers

import androidx.compose.runtime.Composer
import app.screen.lowered
import choices.Choice
import rows.SelectableRow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the lowered choice row.
object ChoiceRows {
    @JvmStatic
    fun choiceRow(choice: Choice, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        lowered(composer, changed) { SelectableRow(choice.title, selected) { onClick() } }
}
