// Missing from the tree, written from its restart lambda (app.callbacks.ListCallback kind 4), lowered: the items it is
// given, one a line.
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.restartable

fun SubscriptionFeatures(items: List<@JvmSuppressWildcards Any>, composer: Composer, changed: Int) =
    restartable(composer, 1463620917, changed and 1, app.callbacks.ListCallback(0, 4, items)) { Column { items.forEach { Text(it.toString()) } } }
