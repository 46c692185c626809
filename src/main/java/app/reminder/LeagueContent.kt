/*
 * Holds a leaderboard entry and a LeagueTab and, when invoked, passes them with the composer to
 * LeagueEntryHeader for variant 0 or to LeagueEntryDetails for any other variant.
 */
package app.reminder

import androidx.compose.runtime.Composer
import app.sync.LeagueTab
import api.model.LeaderboardEntry

class LeagueContent(
    private val league: LeaderboardEntry,
    private val currentLeague: LeagueTab,
    flags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> LeagueEntryHeader(league, currentLeague, composer, c0.b_2.D(9))
            else -> LeagueEntryDetails(league, currentLeague, composer, c0.b_2.D(9))
        }
    }
}
