package app.reminder

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import api.model.LeaderboardEntry
import app.sync.LeagueTab

/**
 * One row of the [league] table (lowered form): the player's rank, name and league score; the row of the
 * highlighted player ([highlighted]) in bold.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LeagueEntryItem(league: LeagueTab, player: LeaderboardEntry, highlighted: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        val weight = if (highlighted) FontWeight.Bold else FontWeight.Normal
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            Text("${player.rank}", Modifier.padding(end = 8.dp), fontWeight = weight)
            Text(player.user.name.orEmpty(), Modifier.weight(1f), fontWeight = weight)
            Text("${player.league_score}", fontWeight = weight)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, changed and 1)
}
