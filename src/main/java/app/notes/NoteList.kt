// Missing from the tree, written from their restart lambdas (app.callbacks.ListCallback kind 1: the items, one a line;
// app.callbacks.StringCallback kind 6: the text), lowered.
package app.notes

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.restartable
import app.callbacks.restartableText

fun NoteList(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, 908114473, changed and 1, app.callbacks.ListCallback(0, 1, items)) { Column { items.forEach { Text(it.toString()) } } }
fun NoteTitle(text: String, composer: Composer, changed: Int) = restartableText(text, 6, composer, changed)
