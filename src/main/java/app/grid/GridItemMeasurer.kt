// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 7): measures one item (index, packed
// constraints, spacing, span, the grid's span count).
package app.grid

class GridItemMeasurer(@JvmField val maxSpan: Int, private val measure: (Int, Long, Int, Int, Int) -> Any?) {
    fun measureItem(index: Int, constraints: Long, spacing: Int, span: Int, maxSpan: Int): Any? =
        measure(index, constraints, spacing, span, maxSpan)
}
