package app.ui.composables

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.internal.Preconditions
import app.faq.Faq
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import app.norsario.models.CellLetter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.ui.unit.dp
import app.compose.actions.ModifierContent
import app.compose.actions.UiStateProvider
import app.compose.actions.WordClickHandler
import app.coroutine2.PrizeFlyAction
import app.norsario.models.WordPlaceHolder
import app.ui.UiActionLambda
import app.screen.restartable

object AppUtils {
    @JvmStatic fun getHiltEntryPoint(context: Context): Any = BroadcastReceiverComponentManager.generatedComponent(context)

    @JvmStatic fun <T> checkProvidesNotNull(value: T): T = Preconditions.checkNotNullFromProvides(value)

    /** count stars in a row, the first rating of them lit (rounded to whole stars); a click on the row calls onClick. */
    @JvmStatic fun RatingBar(rating: Float, changed: Int, count: Int, composer: Composer, onClick: () -> Unit) {
        val content: @Composable () -> Unit = {
            Row(Modifier.clickable(onClick = onClick)) {
                repeat(count) { i ->
                    Icon(Icons.Filled.Star, null, tint = if (i < rating.roundToInt()) Color(0xFFFFC107) else Color.LightGray)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The text as a plain label (lowered form). */
    @JvmStatic fun TextLabel(changed: Int, composer: Composer, text: String, modifier: Modifier) {
        val content: @Composable () -> Unit = { Text(text, modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** One FAQ entry: its question, and its answer below it while [expanded]; a click on it calls onClick. */
    @JvmStatic fun FaqItem(faq: Faq, expanded: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.clickable(onClick = onClick)) {
                Text(faq.question)
                if (expanded) Text(faq.answer)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    // The Norsario letter grid's members (app.compose.actions.LetterGridDrawer, DragSelectHandler): cells of
    // [cellSize] with [spacing] between them, row by row from the top left.

    /** Lines between the centres of consecutive cells of the path [cells] gives (cells, or lists of cells), in colors["line"]. */
    @JvmStatic fun drawConnectors(
        drawScope: DrawScope, cellSize: Float, spacing: Float, halfCell: Float, colors: Map<String, Color>, lineWidth: Float,
        cells: () -> List<*>,
    ) {
        val path = cells().flatMap { if (it is List<*>) it else listOf(it) }.filterIsInstance<Pair<Int, Int>>()
        val centre = { cell: Pair<Int, Int> -> Offset(cell.second * (cellSize + spacing) + halfCell, cell.first * (cellSize + spacing) + halfCell) }
        path.zipWithNext { a, b -> drawScope.drawLine(colors["line"] ?: Color.Gray, centre(a), centre(b), lineWidth) }
    }

    /** A cell's rounded square in its background colour (light grey when it has none), darker while selected. */
    @JvmStatic fun drawBorderSegment(drawScope: DrawScope, letter: CellLetter, offset: Offset, cellSize: Float, cornerSize: Float) {
        val colour = if (letter.background == Color.Unspecified) Color.LightGray else letter.background
        drawScope.drawRoundRect(if (letter.isSelected) colour.copy(alpha = 0.6f) else colour, offset, Size(cellSize, cellSize), CornerRadius(cornerSize, cornerSize))
    }

    /** The enabled cell of [letters] under [position] (not in the gap between cells), if any, goes to [callbacks] as (row, col). */
    @JvmStatic fun hitTestGrid(scope: PointerInputScope, letters: List<CellLetter>, spacing: Float, position: Offset, callbacks: (Any?) -> Any?) {
        val gridSize = letters.maxOfOrNull { maxOf(it.row, it.col) + 1 } ?: return
        val step = (minOf(scope.size.width, scope.size.height) - (gridSize - 1) * spacing) / gridSize + spacing
        if (position.x < 0 || position.y < 0) return
        val row = (position.y / step).toInt()
        val col = (position.x / step).toInt()
        if (position.x - col * step > step - spacing || position.y - row * step > step - spacing) return
        if (letters.any { it.row == row && it.col == col && it.isEnabled }) callbacks(row to col)
    }

    // Norsario board parts, missing from the tree, written from their restart lambdas (app.compose.actions.ModifierContent,
    // WordClickHandler). Lowered: each takes the composer and the flags and registers its first-commit restart.

    /** The bonus words' progress ([state]'s bonusProgress) in a [width] x [height] box with [padding]; a click runs [holder]. [layout] is not read by this plain form. */
    @JvmStatic fun ChartView(
        modifier: Modifier, state: UiStateProvider, layout: UiActionLambda, holder: PrizeFlyAction, width: Float, height: Float,
        padding: Float, composer: Composer, changed: Int,
    ) {
        restartable(composer, -1413836513, 0, ModifierContent(modifier, state, layout, holder, width, height, padding, changed)) {
            Box(modifier.size(width.dp, height.dp).padding(padding.dp).clickable { holder() }) { LinearProgressIndicator(state().bonusProgress) }
        }
    }

    /** A level word as a card: the word once found, its meaning while hidden; a click runs [clickable]. */
    @JvmStatic fun SelectableCard(word: WordPlaceHolder, clickable: () -> Unit, composer: Composer, changed: Int) {
        restartable(composer, -1413836514, 0, WordClickHandler(word, clickable, changed, 0)) { Card(Modifier.padding(4.dp).clickable(onClick = clickable)) { Text(if (word.isHidden) word.meaning else word.word, Modifier.padding(8.dp)) } }
    }
}
