// Written from its one caller, app.ui.compose.LambdaDispatcher (kinds 6/7): the packed constraints of a span
// starting at a column, over its layout.
package app.grid

class SpanMeasurer(@JvmField val layout: Any?, private val constraints: (Int, Int) -> Long) {
    fun measure(offset: Int, span: Int): Long = constraints(offset, span)
}
