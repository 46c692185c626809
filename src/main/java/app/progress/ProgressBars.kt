// Missing from the tree, written from its restart lambda (app.callbacks.ListCallback kind 6), lowered: the items it is
// given, one a line.
package app.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.restartable

fun ProgressBars(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, 275593861, changed and 1, app.callbacks.ListCallback(0, 6, items)) { Column { items.forEach { Text(it.toString()) } } }
