package app.game.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Lays children out in a grid of five fixed square cells per row and appends each child's top-left
 * offset to blockOffsets.
 */
class GridPlacementLambda(
    private val measurables: List<Measurable>,
    private val cellSize: Int,
    private val height: Int,
    private val unusedConstraints: Long,
    private val blockOffsets: MutableList<Offset>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        blockOffsets.clear()
        // Five cells per row, rows stacked upwards from the bottom edge.
        measurables.mapIndexed { index, measurable ->
            val col = index % 5
            val row = index / 5
            val x = col * cellSize
            // With height 500 and cellSize 100, index 7 gives col 2 and row 1, so x 200 and y 300.
            val y = height - (row + 1) * cellSize
            // Equal min and max constraints force every child to exactly cellSize square.
            val placeable = measurable.measure(
                Constraints(
                    cellSize,
                    cellSize,
                    cellSize,
                    cellSize,
                ),
            )
            with(scope) {
                placeable.place(x, y, 0f)
                // Entries line up with measurables by index, because the list is cleared at the
                // start of each placement pass.
                blockOffsets.add(Offset(x.toFloat(), y.toFloat()))
            }
        }
    }
}
