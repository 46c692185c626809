package app.sync

import com.melritia.shiva.R

/**
 * Missing from the tree, written from its callers (the leaderboard's tab chips; api.LeaderBoardTab in another
 * version): only LEAGUE is named. [leagueId] is the league a tab's pages ask for; LEAGUE asks for the user's own
 * league instead, so it has none (ui.actions.LambdaDispatcher kind 5).
 */
enum class LeagueTab(val titleRes: Int, val descriptionRes: Int?, val leagueId: Int?) {
    LEAGUE(R.string.league_tab_league, null, null);

    companion object {
        /** The name ui.compose.LambdaDispatcher kind 16 reads for [entries]. */
        @JvmStatic
        val diceEntries get() = entries
    }
}
