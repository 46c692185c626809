/*
 * Paints a square letter grid on a Compose canvas. The cell size comes from the canvas's shorter
 * side and is written to the shared float state on every draw. Connector lines are then painted
 * for the live selection and for each entry of excludeGuide. Cells are painted last, so they cover
 * those lines. Each cell gets its border, a shaded top-left corner when it is a first letter, a
 * tilted pale oval near its top-right corner, and its letter centred in the cell.
 */
package app.compose.actions

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import app.norsario.models.CellLetter
import app.norsario.models.FoundedWords
import app.ui.composables.AppUtils

class LetterGridDrawer(
    private val letters: List<List<CellLetter>>,
    private val spacing: Float,
    private val colors: Map<String, Color>,
    private val lineWidth: Float,
    private val foundWords: FoundedWords,
    private val cornerSize: Float,
    private val typeface: Typeface?,
    private val calculatedCellSize: MutableFloatState,
    private val selectedCells: List<Pair<Int, Int>>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Only the row count enters the size formula, and columns are placed with the same
            // step as rows.
            val gridSize = letters.size
            // Calculate cell size to fit the grid in the canvas
            val cellSize = (size.minDimension - (gridSize - 1) * spacing) / gridSize
            // Example: a shorter side of 500, five rows and spacing 10 give (500 - 40) / 5 = 92
            // per cell, so halfCell is 46.
            val halfCell = cellSize / 2

            // This is written during drawing, so holders of this state see the size from the
            // latest draw pass.
            calculatedCellSize.floatValue = cellSize

            // Draw connectors with adjusted positions
            AppUtils.drawConnectors(
                drawScope, cellSize, spacing, halfCell, colors,
                lineWidth
            ) { selectedCells.toList() }
            // Each entry's key is wrapped in its own one-element list, so every found word is
            // drawn by a separate call after the live selection.
            for (word in foundWords.excludeGuide) {
                AppUtils.drawConnectors(
                    drawScope, cellSize, spacing, halfCell, colors,
                    lineWidth
                ) { listOf(word.key) }
            }
            // Its only use below replaces this alpha through copy(alpha = 0.4f), so the corner
            // shade is black at 0.4 opacity.
            val overlayColor = Color.Black.copy(alpha = 0.1f)
            // Draw cells with adjusted positions
            letters.forEachIndexed { row, rowLetters ->
                rowLetters.forEachIndexed { col, letter ->
                    val x = col * (cellSize + spacing)
                    // Each cell starts one cell plus one gap after the previous one: in the 92/10
                    // example, column 2 starts at x = 204.
                    val y = row * (cellSize + spacing)
                    val blockOffset = Offset(x, y)
                    // Inner corner is capped by the half cell and by a quarter of the cell
                    var innerRadius = if (cornerSize > halfCell) halfCell else cornerSize
                    val quarterCell = 0.25f * cellSize
                    // A quarter is always below a half, so the result is min(cornerSize, cellSize
                    // / 4). With cellSize 92 and cornerSize 30, the value 30 passes the half cap
                    // of 46 and is then cut to 23.
                    if (!(quarterCell > innerRadius)) {
                        innerRadius = quarterCell
                    }
                    val innerRight = x + innerRadius
                    val innerBottom = y + innerRadius
                    // The clip path keeps the full cornerSize rounding, while the shade square
                    // uses the smaller innerRadius.
                    val cellPath = Path()
                    val right = x + cellSize
                    cellPath.addRoundRect(
                        RoundRect(x, y, right, y + cellSize, CornerRadius(cornerSize, cornerSize))
                    )
                    // Both branches draw the same border. First letters only add the shaded
                    // corner, which is clipped so that its outer corner follows the cell's
                    // rounding.
                    if (letter.isFirstLetter) {
                        AppUtils.drawBorderSegment(
                            drawScope,
                            letter,
                            blockOffset,
                            cellSize,
                            cornerSize
                        )
                        // Shade the top-left corner of first letters, clipped to the rounded cell
                        clipPath(cellPath) {
                            // This is a square of innerRadius on each side, anchored at the cell's
                            // top-left corner.
                            drawRect(
                                color = overlayColor.copy(alpha = 0.4f),
                                topLeft = Offset(x, y),
                                size = Size(innerRight - x, innerBottom - y),
                            )
                        }
                    } else {
                        AppUtils.drawBorderSegment(
                            drawScope,
                            letter,
                            blockOffset,
                            cellSize,
                            cornerSize
                        )
                    }

                    // Tilted shadow near the top-right corner of every cell
                    val shadowInset = cellSize * 0.1f
                    val shadowWidth = cellSize / 4
                    val shadowHalf = shadowWidth / 2
                    // The oval is cellSize/4 wide and cellSize/8 tall, centred on a pivot that
                    // sits cellSize/8 + cellSize/10 in from the right and top edges. For a cell of
                    // 92, that is 23 by 11.5, placed 20.7 in from each edge.
                    val pivotX = right - shadowHalf - shadowInset
                    val pivotY = y + shadowHalf + shadowInset
                    // Rotating around the oval's own centre tilts it 45 degrees in place.
                    rotate(degrees = 45f, pivot = Offset(pivotX, pivotY)) {
                        drawOval(
                            color = Color.LightGray.copy(alpha = 0.4f),
                            topLeft = Offset(pivotX - shadowHalf, pivotY - shadowWidth / 4),
                            size = Size(shadowWidth, shadowHalf),
                            style = Fill,
                        )
                    }

                    val canvas = drawContext.canvas.nativeCanvas
                    val text = letter.letter.toString()
                    val textX = x + halfCell
                    val textSize = cellSize / 3
                    // textY is the baseline, at y + cellSize/3 + cellSize/5, which is about 49.1
                    // below the top edge for a cell of 92. CENTER alignment makes textX the
                    // horizontal midpoint.
                    val textY = cellSize / 5 + (y + textSize)
                    // A new Paint is built for each cell on every draw with that letter's colour,
                    // and a null typeface falls back to Typeface.DEFAULT_BOLD.
                    val textPaint = Paint().apply {
                        this.textSize = textSize
                        textAlign = Paint.Align.CENTER
                        color = letter.textColor.toArgb()
                        typeface = this@LetterGridDrawer.typeface
                            ?: Typeface.DEFAULT_BOLD
                    }
                    canvas.drawText(
                        text,
                        textX,
                        textY,
                        textPaint
                    )
                }
            }
        }
    }
}
