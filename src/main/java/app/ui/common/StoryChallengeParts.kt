// Missing from the tree, written from their lowered callers (app.story.ChallengeScreen: the story challenge's feedback
// and answer layout): the caption, the answer texts and the box that holds the feedback, play control and buttons.
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import app.screen.lowered

/** The question as a centred caption; [modifier] null is none. */
@Suppress("UNUSED_PARAMETER")
fun CaptionText(text: AnnotatedString, modifier: Modifier?, composer: Composer, changed: Int, changed1: Int) =
    lowered(composer, changed) {
        Text(text, (modifier ?: Modifier).fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.subtitle1)
    }

/** The user's wrong answer (or the fixed wrong label), in red. */
fun AnswerLabel(text: String, composer: Composer, changed: Int) =
    lowered(composer, changed) { Text(text, color = Color(0xFFC62828), textAlign = TextAlign.Center) }

/** The correct answer (or the fixed right label), in green. */
fun AnswerText(text: String, composer: Composer, changed: Int) =
    lowered(composer, changed) { Text(text, color = Color(0xFF2E7D32), textAlign = TextAlign.Center) }

/**
 * The challenge's answer area: [content] (the answers), the play control when [showPlayButton], then the buttons row
 * (given the row's modifier); a progress indicator stands in for the answers while [isLoading].
 */
fun ContentBox(
    content: ComposableLambda, showPlayButton: Boolean, isLoading: Boolean, playControl: ComposableLambda,
    buttons: ComposableLambda, composer: Composer,
) = lowered(composer, 0) {
    Column(Modifier.fillMaxWidth().padding(8.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        if (isLoading) CircularProgressIndicator() else (content as @androidx.compose.runtime.Composable () -> Unit)()
        // The play control and the buttons are 3-argument composables (app.ui6.ComposableContent, ChallengeButtonsLambda):
        // called through the ComposableLambda's own 3-argument invoke (Kotlin's function-type cast takes it for arity 2).
        if (showPlayButton) playControl.invoke(this, androidx.compose.runtime.currentComposer, 0)
        buttons.invoke(Modifier.fillMaxWidth(), androidx.compose.runtime.currentComposer, 0)
    }
}
