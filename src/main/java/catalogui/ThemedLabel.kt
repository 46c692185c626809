package catalogui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import catalog.CatalogItem

/**
 * Missing from the tree, written from its caller DashboardLazyContent (kind 3): an entry's label, light on a dark theme
 * and dark on a light one; a click runs [onClick] ([onSelected] is the caller's per-entry action, run by the caller).
 */
@Composable
fun ThemedLabel(item: CatalogItem, dark: Boolean, onSelected: (CatalogItem) -> Unit, onClick: () -> Unit) {
    Text(item.toString(), Modifier.clickable(onClick = onClick).padding(8.dp), color = if (dark) Color.White else Color.Black)
}
