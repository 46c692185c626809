package cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import app.course.Dictation
import app.course.Speaking
import app.course.Story
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dictation.DictationActionLambda
import app.dictation.start.DictationStartViewModel
import app.speaking.start.SpeakingStartViewModel
import app.story.start.StoryStartViewModel
import app.screen.lowered
import reading.ReadingActions

/**
 * Written from its caller, ui8.ComposeLambda kinds 9, 10, 11 and 15 (another build's content lists): the card of the
 * item at an index. Kind 10: a reading course (the current one in bold), a click runs the list's ReadingActions with it;
 * kinds 12, 13, 15: a dictation, speaking or story by its title, a click runs its start (DictationActionLambda 2, 3, 4:
 * LessonStartTask opens it, or asks for the purchase or the download).
 */
class CardItemLambda(val items: List<*>, val first: Any?, val second: Any?, val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = lowered(composer, changed) {
        val item = items[index]
        when (kind) {
            10 -> {
                val current = (first as () -> Any?).invoke()
                Card(onClick = { (second as ReadingActions).invoke(item) }) {
                    Text(item.toString(), fontWeight = if (item == current) FontWeight.Bold else null)
                }
            }
            12 -> {
                val context = LocalContext.current
                val start = viewModel { DictationStartViewModel(context) }
                Card(onClick = DictationActionLambda(start, item!!, second as NavController, 2)) { Text((item as Dictation).title) }
            }
            13 -> {
                val context = LocalContext.current
                val start = viewModel { SpeakingStartViewModel(context) }
                Card(onClick = DictationActionLambda(start, item!!, second as NavController, 3)) { Text((item as Speaking).title) }
            }
            15 -> {
                val context = LocalContext.current
                val start = viewModel { StoryStartViewModel(context) }
                Card(onClick = DictationActionLambda(start, item!!, second as NavController, 4)) { Text((item as Story).title) }
            }
            else -> throw IllegalStateException("CardItemLambda kind $kind is not written")
        }
    }
}
