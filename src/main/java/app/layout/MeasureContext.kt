package app.layout

/** A measure pass as UiActionLambda kind 20 reads it: whether it is the lookahead pass. */
interface MeasureContext {
    fun isLookingAhead(): Boolean
}

/** The measure scope of an anchored layout node. */
interface NodeMeasureScope : MeasureContext

/** A measured child, ready to be placed. */
interface MeasuredItem

/** Where measured children are placed, at whole-pixel offsets. */
interface PlacingScope {
    fun place(item: MeasuredItem, x: Int, y: Int)

    companion object {
        fun place(scope: PlacingScope, item: MeasuredItem, x: Int, y: Int) = scope.place(item, x, y)
    }
}
