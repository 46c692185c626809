package app.quiz.actions

import choices.Choice
import com.melritia.shiva.model.content.Word
import content.Card
import filters.Level
import filters.Topic
import filterui.FilterViewModel
import home.HomeViewModel
import picker.WordPickerViewModel

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): a row's click. Kind 0 hands the
// choice to the list's callback; 1 and 2 select the topic or level; 5 selects the word; 15 opens the card. Kinds 12
// and 13 (the reminder rows' state and view model actions) name no action that exists; they do nothing.
class ItemAction(private val kind: Int, private val target: Any?, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (target as (Choice) -> Any?)(item as Choice)
            1 -> (target as FilterViewModel).selectTopic(item as Topic)
            2 -> (target as FilterViewModel).selectLevel(item as Level)
            5 -> (target as WordPickerViewModel).selectWord(item as Word)
            15 -> (target as HomeViewModel).openedCard.value = item as Card
            else -> {}
        }
    }
}
