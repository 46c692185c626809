/*
 * Composable lambda that renders one product with a content composable chosen by kind. Each choice
 * receives the same exchange callback, product, GemExchangeState and modifier, plus the stored
 * changedFlags with its lowest bit set and passed through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.board

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.course.GameProduct
import app.ui.UiActionLambda
import app.ui6.EmptyContent
import app.ui6.ErrorContent
import app.ui6.ImageOnlyContent
import app.ui6.ToggleRow
import gemexchange.GemExchangeState

internal class ItemComposeLambda(
    private val kind: Int,
    private val item: GameProduct,
    private val modifier: Modifier,
    private val onExchange: UiActionLambda,
    private val exchangeState: GemExchangeState,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Fixes kind at 3, so every instance built this way renders ToggleRow. The parameter order
     * differs from the primary constructor.
     */
    constructor(
        item: GameProduct,
        exchangeState: GemExchangeState,
        onExchange: UiActionLambda,
        modifier: Modifier,
        changedFlags: Int,
    ) : this(3, item, modifier, onExchange, exchangeState, changedFlags)

    override fun invoke(
        composer: Composer,
        changedInt: Int,
    ) {
        // Kinds 0, 1 and 2 pick a specific content composable. Any other kind falls through to
        // ToggleRow.
        when (kind) {
            0 -> ErrorContent(updateChangedFlags(changedFlags or 1), onExchange, item, composer, exchangeState, modifier)
            1 -> ImageOnlyContent(updateChangedFlags(changedFlags or 1), onExchange, item, composer, exchangeState, modifier)
            2 -> EmptyContent(updateChangedFlags(changedFlags or 1), onExchange, item, composer, exchangeState, modifier)
            else -> ToggleRow(updateChangedFlags(changedFlags or 1), onExchange, item, composer, exchangeState, modifier)
        }
    }
}
