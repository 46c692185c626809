/*
 * Describes one calendar cell: its own and neighbouring item types, the shown date text and a
 * midnight timestamp.
 */
package calendar.model

import calendar.state.ItemType

data class CalendarItemInfo(
    val itemType: ItemType,
    val rightItemType: ItemType,
    val leftItemType: ItemType,
    val showingDate: String,
    val midnightDateInMillisec: Long
)
