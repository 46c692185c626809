// ItemsViewModel's screen state: the listed items (app.purchase2.SuspendTask kind 3 reads them).
package app.state

import app.items.Item

data class ItemsState(val items: List<Item> = emptyList())
