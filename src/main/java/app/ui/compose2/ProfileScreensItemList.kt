package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered
import app.ui6.ProfileScreens
import lists.ItemListConfig

/**
 * ProfileScreens.itemList as ComposableLambda scenes 3 and 5 call it (lowered): the items, one line each; a click hands
 * the item to onItemClick. The list's configuration is not read by these plain rows. Waits in src/unbuilt with
 * ProfileScreens.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ProfileScreens.Companion.itemList(items: List<*>, config: ItemListConfig, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    lowered(composer, changed) {
        Column { items.forEach { item -> Text(item.toString(), Modifier.clickable { onItemClick(item) }) } }
    }
