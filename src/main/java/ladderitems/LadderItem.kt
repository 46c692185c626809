package ladderitems

/** A snakes-and-ladders board item as laid out in the window: its position and size (as the layout reports them). */
data class LadderItem(val position: Any?, val size: Any?)

/** The board's state after an item was clicked: the item is selected. */
data class LadderItemSelected(val item: LadderItem)

/** The board's state after an item's hint was asked for. */
data class LadderItemHint(val item: LadderItem)
