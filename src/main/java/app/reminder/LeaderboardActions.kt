package app.reminder

import api.model.LeaderboardEntry
import app.sync.League
import app.sync.LeagueTab

/** Missing from the tree, written from its callers (the leaderboard's league and tab chips): the league or tab picked. */
interface LeaderboardActions {
    fun onLeagueSelected(league: League)

    fun onTabSelected(tab: LeagueTab)
}

/** The entry's league score under the name the leaderboard rows show. */
val LeaderboardEntry.score: Int get() = league_score
