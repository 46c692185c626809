/*
 * Draws a feed item as a composable row chosen by row kind, each through the lowered wrapper with
 * the caller's composer and flags. Option and compact rows reuse defaultRow unchanged, and a
 * static row only shows the title. The dismissible row adds a close button beside its clickable
 * title.
 */
package rows

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.screen.lowered
import model.FeedItem

// Missing from the tree, written from app.quiz.actions.ItemContentLambda: the lowered feed rows by row kind; a click
// hands the item to the row's action.
object FeedRows {
    @JvmStatic
    fun optionRow(item: FeedItem, onAction: Function1<*, *>, composer: Composer, changed: Int) = defaultRow(item, onAction, composer, changed)

    /**
     * Takes no action, so the title is not clickable.
     */
    @JvmStatic
    fun staticRow(item: FeedItem, composer: Composer, changed: Int) = lowered(composer, changed) { Text(item.title) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dismissibleRow(item: FeedItem, onAction: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            // The title row hands the item to onAction, while the button only calls onDismiss and
            // passes no item.
            Row {
                TextRow(item.title) { (onAction as (Any?) -> Any?)(item) }
                TextButton(onClick = { onDismiss() }) { Text("×") }
            }
        }

    @JvmStatic
    fun compactRow(item: FeedItem, onAction: Function1<*, *>, composer: Composer, changed: Int) = defaultRow(item, onAction, composer, changed)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultRow(item: FeedItem, onAction: Function1<*, *>, composer: Composer, changed: Int) =
        lowered(composer, changed) { TextRow(item.title) { (onAction as (Any?) -> Any?)(item) } }
}
