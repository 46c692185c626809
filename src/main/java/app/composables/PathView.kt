// Missing from the tree, written from its restart lambda (app.callbacks.ListCallback kind 2), lowered: the items it is
// given, one a line.
package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.restartable

fun PathView(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, -377215006, changed and 1, app.callbacks.ListCallback(0, 2, items)) { Column { items.forEach { Text(it.toString()) } } }
