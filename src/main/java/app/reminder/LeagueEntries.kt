// Missing from the tree, written from their lowered callers (LeagueContent, ModifierContent): the parts of one
// leaderboard entry, each a plain rendering of the entry fields its name says; the league section ModifierBoundContent 0
// restarts (its content under its modifier).
package app.reminder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import api.model.LeaderboardEntry
import app.screen.lowered
import app.sync.LeagueTab
import coil.compose.AsyncImage

fun LeagueEntryHeader(entry: LeaderboardEntry, tab: LeagueTab, composer: Composer, changed: Int) =
    lowered(composer, changed) { Text("${stringResource(tab.titleRes)} ${entry.rank}") }

fun LeagueEntryDetails(entry: LeaderboardEntry, tab: LeagueTab, composer: Composer, changed: Int) =
    lowered(composer, changed) {
        Column {
            Text(entry.user.name ?: "")
            Text("${entry.league_score}")
        }
    }

fun LeagueEntryAvatar(entry: LeaderboardEntry, modifier: Modifier, composer: Composer, changed: Int) =
    lowered(composer, changed) { AsyncImage(entry.user.image, entry.user.name, modifier) }

fun LeagueEntryTitle(entry: LeaderboardEntry, modifier: Modifier, composer: Composer, changed: Int) =
    lowered(composer, changed) { Text(entry.user.name ?: "", modifier) }

fun LeagueEntryScore(entry: LeaderboardEntry, modifier: Modifier, composer: Composer, changed: Int) =
    lowered(composer, changed) { Text("${entry.league_score}", modifier) }

fun LeagueSection(@Suppress("UNUSED_PARAMETER") default: Int, changed: Int, composer: Composer, content: k0.c_2, modifier: Modifier) =
    lowered(composer, changed) { Box(modifier) { content(currentComposer, 0) } }
