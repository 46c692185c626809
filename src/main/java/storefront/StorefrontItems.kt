package storefront

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.board.TileContent
import app.course.GameProduct
import gemexchange.GemExchangeState
import shop.PaymentMethod

/**
 * Missing from the tree, written from its caller DashboardLazyContent (kind 1): a payment method's row; a click on the
 * row runs [onClick]. The other two callbacks are the caller's for the same entry and are not run by the row itself.
 */
@Composable
fun ItemList(entry: PaymentMethod, onClick: () -> Unit, onSelected: () -> Unit, onInfo: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        Text(entry.name)
    }
}

/**
 * Missing from the tree, written from its caller DashboardLazyContent (kind 2): a gem exchange card of [product] whose
 * face is the first commit's TileContent kind 0 (item count, arrow, gem price); the button exchanges it ([onAction],
 * which decides what too few gems lead to).
 */
@Composable
fun SelectableCard(product: GameProduct, modifier: Modifier, onAction: (GameProduct) -> Unit, productInfo: GemExchangeState, balance: Int) {
    Card(modifier) {
        Button(onClick = { onAction(product) }, Modifier.padding(12.dp)) {
            TileContent(product, 0).invoke(currentComposer, 0)
        }
    }
}
