package cards

import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.screen.lowered

// Missing from the tree, written from app.quiz.actions.ItemContentLambda: a home card: its content in a card, a click
// opens it. The second action is handed by the list (primary); what it does is not known, the row does not run it.
object CardRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun cardRow(content: Any?, action: Function0<*>, onOpen: Function0<*>, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Card(onClick = { onOpen() }) { (content as? (Composer, Int) -> Any?)?.invoke(currentComposer, 0) }
        }
}
