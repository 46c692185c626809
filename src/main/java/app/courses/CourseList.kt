// Missing from the tree, written from their restart lambdas (app.callbacks.ListCallback kind 5: the items, one a line;
// app.callbacks.StringCallback: the text), lowered.
package app.courses

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.callbacks.restartableText
import app.screen.restartable

fun CourseList(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, -1150734418, changed and 1, app.callbacks.ListCallback(0, 5, items)) { Column { items.forEach { Text(it.toString()) } } }
fun CourseTitle(text: String, composer: Composer, changed: Int) = restartableText(text, 14, composer, changed)
fun CourseDescription(text: String, composer: Composer, changed: Int) = restartableText(text, 15, composer, changed)
