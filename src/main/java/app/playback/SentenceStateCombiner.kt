package app.playback

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.lesson.state.ShowingStorySentences
import app.story2.StoryViewModel
import com.melritia.shiva.model.content.StoryContent

/**
 * Missing from the tree, written from its one caller (app.story2.StoryViewModel's settingsFlow, kind 6): the story
 * sentences as shown for the per-sentence highlight colours (packed, the view model's progress steps) and the played
 * position in ms. Each sentence is the text of its content parts; the shown one is the sentence whose time span holds
 * the position, its translation beside it.
 */
class SentenceStateCombiner(private val viewModel: StoryViewModel, private val kind: Int) :
    suspend (List<Long>, Int) -> ShowingStorySentences {
    override suspend fun invoke(colours: List<Long>, position: Int): ShowingStorySentences {
        val content = viewModel.storyListFlow.value as? StoryContent ?: return ShowingStorySentences()
        val list = content.sentences.mapIndexed { index, sentence ->
            val text = content.contents.filter { it.sentence_id == sentence.id }.joinToString(" ") { it.text }
            val colour = colours.getOrNull(index)
            if (colour == null) AnnotatedString(text)
            else buildAnnotatedString { withStyle(SpanStyle(background = Color(colour.toULong()))) { append(text) } }
        }
        val index = content.sentences.indexOfFirst { position >= it.start && position < it.end }
        if (index < 0) return ShowingStorySentences(list = list)
        val sentence = content.sentences[index]
        return ShowingStorySentences(list, list[index], sentence.translate, sentence.id, index)
    }
}
