package app.sync2

import app.sync.League
import app.sync.LeagueTab

/**
 * Missing from the tree, written from its readers: the leaderboard screen's state (ProfileScreenKt's LeaderboardList,
 * ui.compose.LambdaDispatcher kind 11, ui.actions.LambdaDispatcher kind 5). The LEAGUE tab pages ask for the league
 * picked.
 */
data class LeaderBoardUiState(
    val league: League = League.ALL,
    val tab: LeagueTab = LeagueTab.LEAGUE,
    val isOffline: Boolean = false,
    /** Whether a league or tab change is still loading (ui.actions.ActionCoroutine kinds 19 and 20 clear it). */
    val isLoading: Boolean = false,
) {
    /** The league picked (ActionCoroutine kind 19 writes [league]), under the name the pages read. */
    val currentScoreLeague: League get() = league

    /** The name ui.actions.LambdaDispatcher reads for [tab]. */
    val currentTab: LeagueTab get() = tab
}
