package enhancementui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import enhancement.EnhancementDashboardItem

/**
 * Missing from the tree, written from its caller DashboardLazyContent (its last kind): an enhancement section's card
 * with its type and total progress; a click runs [onClick]. The three item callbacks are the caller's, run by it.
 */
@Composable
fun EnhancementItemCard(
    item: EnhancementDashboardItem,
    onClick: () -> Unit,
    onSelect: (EnhancementDashboardItem) -> Unit,
    onMore: (EnhancementDashboardItem) -> Unit,
    onOpen: (EnhancementDashboardItem) -> Unit,
) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Text(item.type.name)
            LinearProgressIndicator(progress = { item.totalProgress / 100f }, modifier = Modifier.fillMaxWidth())
        }
    }
}
