/*
 * Composable content that shows the word as a question when action is 0 and as its meanings
 * section otherwise.
 */
package app.quiz.ui

import androidx.compose.runtime.Composer
import app.content.FoundWord
import app.conversation.compose.SwitchLambda
import app.coroutine2.GemExchangeAction
import kotlin.jvm.functions.Function2

class WordRowContent(
    private val word: FoundWord,
    private val text: String,
    private val options: SwitchLambda,
    private val speechCallback: GemExchangeAction,
    private val action: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = app.screen.lowered(p1, p2) { when (action) {
        // Both branches receive the same text and speech callback, and options is wrapped in a
        // lambda that forwards each value.
        0 -> WordQuestion(word, text, { options(it) }, speechCallback)
        else -> MeaningsSection(word, text, { options(it) }, speechCallback)
    } }
}
