// The Leitner review pieces that the first-commit content lambdas of this package (LeitnerCardContentInvoker,
// LeitnerWeightedContentInvoker, ModifiedLeitnerContentInvoker, LeitnerFooterContent) call and that exist nowhere else,
// written from those callers in their plainest form.
package app.leitner.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.course.Leitner

/** The script a card's text is in: the word is Latin (EN), its translation Persian (FA). */
typealias Lang = app.callbacks.Language

/** The card's text on [face] and the script it is in. */
private fun Leitner.textOn(face: CardFace): Pair<String, Lang> = if (face == CardFace.Front) vocab to Lang.EN else translate to Lang.FA

/** A card: the text of its shown face (a tap on it runs [onAnswer] with its script); a tap on the card runs [onRotateClick]. */
@Composable
fun LeitnerCardContent(leitner: Leitner, cardId: Long, onAnswer: (Lang) -> Unit, onRotateClick: () -> Unit, cardFace: CardFace, modifier: Modifier) {
    val (text, lang) = leitner.textOn(cardFace)
    Card(modifier.fillMaxWidth().clickable(onClick = onRotateClick)) {
        Text(text, Modifier.padding(16.dp).clickable { onAnswer(lang) })
    }
}

/** The card in a weighted slot: a tap flips it (CardFlipAction); the text's tap runs [onAnswer]. [flipped] is not read here. */
@Composable
fun LeitnerWeightedContent(weight: Modifier, leitner: Leitner, flipped: Boolean, cardFace: CardFace, onFlip: (CardFace) -> Unit, onAnswer: (Lang) -> Unit) =
    LeitnerCardContent(leitner, leitner.id.toLong(), onAnswer, CardFlipAction(onFlip, cardFace, 0), cardFace, weight)

/** A row with one button per script, each running [onAnswer] with it. [sessionId] is not read here. */
@Composable
fun ModifiedLeitnerContent(modifier: Modifier, onAnswer: (Lang) -> Unit, sessionId: Long) =
    Row(modifier) { Lang.entries.forEach { lang -> TextButton({ onAnswer(lang) }) { Text(lang.name) } } }

/** The main flashcard, scaled and in [shape]; a tap turns it ([frontIsShown]). */
@Composable
fun leitnerFlashcardWithToneContainer(scale: Float, frontIsShown: MutableState<Boolean>, shape: State<Shape>) =
    Column {
        Card(Modifier.fillMaxWidth().height(200.dp).scale(scale).clickable { frontIsShown.value = !frontIsShown.value }, shape = shape.value) {}
    }

/** The top bar's icon: both faces take [shown], and the screen goes back. */
fun onTopBarIconClick(navController: NavController, frontIsShown: MutableState<Boolean>, backIsShown: MutableState<Boolean>, shown: Boolean) {
    frontIsShown.value = shown
    backIsShown.value = shown
    navController.popBackStack()
}
