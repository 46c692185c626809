// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper kind 10): the sentence's text.
package app.ui.speaking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("UNUSED_PARAMETER")
@Composable
fun SpeakingSentenceView(sentence: SpeakingSentence, enabled: Boolean) = Text(sentence.annotatedText)
