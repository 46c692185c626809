// Missing from the tree, written from their restart lambdas (app.callbacks.ListCallback kind 0: the items, one a line;
// app.callbacks.StringCallback: the text), lowered.
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.callbacks.restartableText
import app.screen.restartable

fun ItemList(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, -1867401235, changed and 1, app.callbacks.ListCallback(0, 0, items)) { Column { items.forEach { Text(it.toString()) } } }
fun TextLine(text: String, composer: Composer, changed: Int) = restartableText(text, 0, composer, changed)
fun TextHint(text: String, composer: Composer, changed: Int) = restartableText(text, 1, composer, changed)
fun Answer(text: String, composer: Composer, changed: Int) = restartableText(text, 4, composer, changed)
fun AnswerCard(text: String, composer: Composer, changed: Int) = restartableText(text, 5, composer, changed)
