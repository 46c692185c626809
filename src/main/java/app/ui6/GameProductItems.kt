package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.course.GameProduct
import coil.compose.AsyncImage

/** A store item's description (lowered form): its title over its price in gems. */
fun ItemDescription(item: GameProduct, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column {
            Text(item.title.name, style = MaterialTheme.typography.subtitle1)
            Text(item.gem.toString(), style = MaterialTheme.typography.body2)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

/** A store item's image (lowered form), loaded from its address. */
fun ItemImage(item: GameProduct, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { AsyncImage(item.image, item.title.name) }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

/**
 * A gem-exchange item (lowered; restarted by app.board.ItemComposeLambda kind 3): its description beside a button
 * with its price in gems that exchanges it (onExchange with the item). ErrorContent (kind 0), ImageOnlyContent (1) and
 * EmptyContent (2) take the same arguments.
 */
fun ToggleRow(changed: Int, onExchange: app.ui.UiActionLambda, item: GameProduct, composer: Composer,
              exchangeState: gemexchange.GemExchangeState, modifier: androidx.compose.ui.Modifier) =
    app.screen.restartable(composer, 0, changed and 1, app.board.ItemComposeLambda(3, item, modifier, onExchange, exchangeState, changed)) {
        androidx.compose.foundation.layout.Row(modifier) {
            ItemDescription(item, androidx.compose.runtime.currentComposer, 0)
            androidx.compose.material.Button({ onExchange(item) }) { Text(item.gem.toString()) }
        }
    }

/** The item with the exchange's outcome (exchangeState.result), and its exchange button to try again. */
fun ErrorContent(changed: Int, onExchange: app.ui.UiActionLambda, item: GameProduct, composer: Composer,
                 exchangeState: gemexchange.GemExchangeState, modifier: androidx.compose.ui.Modifier) =
    app.screen.restartable(composer, 1, changed and 1, app.board.ItemComposeLambda(0, item, modifier, onExchange, exchangeState, changed)) {
        Column(modifier) {
            Text(exchangeState.result?.toString().orEmpty())
            androidx.compose.material.Button({ onExchange(item) }) { Text(item.gem.toString()) }
        }
    }

/** The item's image alone; a click exchanges it. */
fun ImageOnlyContent(changed: Int, onExchange: app.ui.UiActionLambda, item: GameProduct, composer: Composer,
                     exchangeState: gemexchange.GemExchangeState, modifier: androidx.compose.ui.Modifier) =
    app.screen.restartable(composer, 2, changed and 1, app.board.ItemComposeLambda(1, item, modifier, onExchange, exchangeState, changed)) {
        androidx.compose.foundation.layout.Box(modifier.then(androidx.compose.ui.Modifier.clickable { onExchange(item) })) {
            ItemImage(item, androidx.compose.runtime.currentComposer, 0)
        }
    }

/** The item's title alone; a click exchanges it. */
fun EmptyContent(changed: Int, onExchange: app.ui.UiActionLambda, item: GameProduct, composer: Composer,
                 exchangeState: gemexchange.GemExchangeState, modifier: androidx.compose.ui.Modifier) =
    app.screen.restartable(composer, 3, changed and 1, app.board.ItemComposeLambda(2, item, modifier, onExchange, exchangeState, changed)) {
        Text(item.title.name, modifier.then(androidx.compose.ui.Modifier.clickable { onExchange(item) }))
    }

/** A gem-exchange item as a column: its image over its description; a click exchanges it. */
fun ItemColumn(item: GameProduct, exchangeState: gemexchange.GemExchangeState, onExchange: app.ui.UiActionLambda, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(androidx.compose.ui.Modifier.clickable { onExchange(item) }) {
            ItemImage(item, androidx.compose.runtime.currentComposer, 0)
            ItemDescription(item, androidx.compose.runtime.currentComposer, 0)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

/**
 * The exchange's products (uiState, an app.board.ExchangeGemUiState) in a pager (lowered; restarted by
 * app.board.PagerActionLambda kind 0), each a ToggleRow exchanging through onResult; the gems above it run dispatcher.
 */
fun ExpandableSection(uiState: () -> Any, pagerState: androidx.compose.foundation.pager.PagerState,
                      dispatcher: app.shiva.navigation.LambdaDispatcher, onResult: app.ui.UiActionLambda, composer: Composer, changed: Int) =
    app.screen.restartable(composer, 4, changed and 1, app.board.PagerActionLambda(0, uiState, pagerState, dispatcher, onResult)) {
        ExchangePager(uiState, pagerState, dispatcher, onResult)
    }

/** The same products and actions as ExpandableSection (app.board.PagerActionLambda kind 1). */
fun SectionList(uiState: () -> Any, pagerState: androidx.compose.foundation.pager.PagerState,
                dispatcher: app.shiva.navigation.LambdaDispatcher, onResult: app.ui.UiActionLambda, composer: Composer, changed: Int) =
    app.screen.restartable(composer, 5, changed and 1, app.board.PagerActionLambda(1, uiState, pagerState, dispatcher, onResult)) {
        ExchangePager(uiState, pagerState, dispatcher, onResult)
    }

@Composable
private fun ExchangePager(uiState: () -> Any, pagerState: androidx.compose.foundation.pager.PagerState,
                          dispatcher: app.shiva.navigation.LambdaDispatcher, onResult: app.ui.UiActionLambda) {
    val state = uiState() as app.board.ExchangeGemUiState
    Column {
        Text(state.currentGem.toString(), androidx.compose.ui.Modifier.clickable { dispatcher(state) })
        androidx.compose.foundation.pager.HorizontalPager(pagerState) { page ->
            state.items.getOrNull(page)?.let {
                ToggleRow(0, onResult, it, androidx.compose.runtime.currentComposer, state.exchangeState, androidx.compose.ui.Modifier)
            }
        }
    }
}
