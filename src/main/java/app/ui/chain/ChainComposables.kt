package app.ui.chain

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.calendar.CalendarClickableItem
import app.screen.lowered

/** Missing from the tree, written from its caller app.callbacks.ScreenComposables (the last kind, lowered): the chain's
 *  calendar items, each a button passing it to [onItemClick]; [selection] is shown above them. */
object ChainComposables {
    @JvmStatic fun chainList(
        items: List<CalendarClickableItem>, selection: Any?, onItemClick: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") onDismiss: () -> Unit,
        composer: Composer, changed: Int,
    ) = lowered(composer, changed) {
        Column {
            if (selection != null) Text(selection.toString())
            for (item in items) TextButton({ onItemClick(item) }) { Text(item.showingCalendarItem.toString()) }
        }
    }
}
