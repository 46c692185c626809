// Missing from the tree, written from their restart lambdas (app.callbacks.ListCallback kind 4: the items, one a line;
// app.callbacks.StringCallback: the text), lowered.
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.callbacks.restartableText
import app.screen.restartable

/**
 * Opens restart group 1463620917 with only the lowest changed bit kept; ListCallback kind 4 over
 * the same items is the restart lambda, and the body draws one Text per item's toString in a
 * column.
 */
fun SubscriptionFeatures(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, 1463620917, changed and 1, app.callbacks.ListCallback(0, 4, items)) { Column { items.forEach { Text(it.toString()) } } }
/**
 * Each text composable from here down goes through restartableText and differs only in the number
 * it passes (7, 8, 9, 10, 13).
 */
fun InfoText(text: String, composer: Composer, changed: Int) = restartableText(text, 7, composer, changed)
fun TextCard(text: String, composer: Composer, changed: Int) = restartableText(text, 8, composer, changed)
fun EnglishWord(text: String, composer: Composer, changed: Int) = restartableText(text, 9, composer, changed)
fun Word(text: String, composer: Composer, changed: Int) = restartableText(text, 10, composer, changed)
fun Caption(text: String, composer: Composer, changed: Int) = restartableText(text, 13, composer, changed)
