/*
 * Passes a leaderboard entry and a Modifier with the composer to LeagueEntryAvatar for variant 0,
 * LeagueEntryTitle for 1, or LeagueEntryScore for any other value.
 */
package app.reminder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import api.model.LeaderboardEntry

class ModifierContent(
    private val league: LeaderboardEntry,
    private val modifier: Modifier,
    flags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> LeagueEntryAvatar(league, modifier, p1, c0.b_2.D(9))
            1 -> LeagueEntryTitle(league, modifier, p1, c0.b_2.D(9))
            else -> LeagueEntryScore(league, modifier, p1, c0.b_2.D(9))
        }
    }
}
