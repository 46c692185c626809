package app.sync

import com.melritia.shiva.R

/**
 * Missing from the tree, written from its callers (the leaderboard's league chips, rows and badges): only ALL is
 * named. [id] is the league id the leaderboard pages ask for; ALL is no one league, so it has -1, the value the
 * paging source gets without a league (ui.actions.LambdaDispatcher kind 5). ALL has no description of its own: the
 * selected tab's shows (LeaderboardList).
 */
enum class League(val id: Int, val titleRes: Int, val descriptionRes: Int?, val iconRes: Int) {
    ALL(-1, R.string.league_all, null, R.drawable.league_all);

    companion object {
        /** The name ui.compose.LambdaDispatcher kind 15 reads for [entries]. */
        @JvmStatic
        val diceEntries get() = entries
    }
}
