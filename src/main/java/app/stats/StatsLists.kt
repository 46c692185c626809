// Missing from the tree, written from its restart lambda (app.callbacks.ListCallback kinds 8 and 9: ItemStats, TimeTables), lowered: the items it is
// given, one a line.
package app.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.restartable

fun ItemStats(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, -1643390077, changed and 1, app.callbacks.ListCallback(0, 8, items)) { Column { items.forEach { Text(it.toString()) } } }

fun TimeTables(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, 2089014762, changed and 1, app.callbacks.ListCallback(0, 9, items)) { Column { items.forEach { Text(it.toString()) } } }
