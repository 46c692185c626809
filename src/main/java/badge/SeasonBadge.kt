package badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import season.Season

/**
 * Missing from the tree, written from its caller DashboardLazyContent (kind 0, the Norsario dashboard's season row): a
 * round badge with the season's number; a season not open yet is greyed, the [selected] one has a ring.
 */
@Composable
fun SeasonBadge(season: Season, enabled: Boolean, selected: Boolean, modifier: Modifier) {
    val fill = if (enabled) Color(0xFF4CAF50) else Color(0xFF9E9E9E)
    Box(
        modifier.background(fill, CircleShape).let { if (selected) it.border(2.dp, Color.White, CircleShape) else it },
        contentAlignment = Alignment.Center,
    ) {
        Text((season.ordinal + 1).toString(), color = Color.White)
    }
}
