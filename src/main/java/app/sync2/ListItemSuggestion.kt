/*
 * Holds one dashboard suggestion card: its item, extra text and deny count.
 */
package app.sync2

data class ListItemSuggestion(
    val item: DashboardItem,
    val extraDescription: String,
    val denyCounter: Int
)
