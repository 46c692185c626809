// Missing from the tree, written from its restart lambda (app.callbacks.ListCallback kind 0), lowered: the items it is
// given, one a line.
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.restartable

fun ItemList(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, -1867401235, changed and 1, app.callbacks.ListCallback(0, 0, items)) { Column { items.forEach { Text(it.toString()) } } }
