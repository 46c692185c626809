package filterui

import androidx.compose.runtime.Composer
import app.screen.lowered
import filters.Level
import filters.Topic
import rows.SelectableRow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the lowered topic and level rows.
object FilterRows {
    @JvmStatic
    fun topicRow(topic: Topic, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        lowered(composer, changed) { SelectableRow(topic.title, selected) { onClick() } }

    @JvmStatic
    fun levelRow(level: Level, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        lowered(composer, changed) { SelectableRow(level.title, selected) { onClick() } }
}
