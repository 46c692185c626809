// Written from its one caller, app.ui.compose.LambdaDispatcher (kinds 6/7): a grid's rows, each with its first
// item's column and its items' spans, and each item's span size.
package app.grid

class ColumnLayout(private val rows: List<Row>, private val sizes: List<Int>) {
    class Row(@JvmField val start: Int, @JvmField val items: List<ItemSpan>)

    fun rowFor(index: Int): Row = rows[index]

    fun sizeOf(index: Int): Int = sizes[index]
}
