package app.story2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.lesson.state.ShowingStorySentences
import androidx.compose.ui.text.AnnotatedString

/**
 * A story sentence row of the story screen's list (ContentLambda case 7): the sentence at the index, and under the
 * sentence being shown its translation while translations are on.
 */
class SentenceItemsIndexedLambda(
    private val sentences: List<AnnotatedString>,
    private val viewModel: Any,
    private val sentencesState: State<Any?>,
    private val showTranslation: MutableState<Any?>,
    private val shouldShowWordClickGuide: MutableState<Any?>,
    private val navController: NavController,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val state = sentencesState.value as ShowingStorySentences
            Column {
                Text(sentences[index])
                if (showTranslation.value == true && index == state.currentShowingIndex) Text(state.translate)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
