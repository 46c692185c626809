package app.sync2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.shiva.core.errorInfo
import app.shiva.core.isOnline
import app.sync.LeagueTab
import app.sync.ShivaApiClient
import app.sync.UserPagingSource
import app.ui.screens.ErrorInfo
import app.ui6.asDisplayModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 46): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class LeaderBoardViewModel(
    val context: Context,
    val shivaApiClient: ShivaApiClient,
) : ViewModel() {
    /** The leaderboard's state (app.ui.compose.LambdaDispatcher kind 11 marks it offline when a load fails offline). */
    val uiState = MutableStateFlow(LeaderBoardUiState())

    /** The error a failed load shows (kind 11 sets it when the load fails online). */
    val errorState = MutableStateFlow<ErrorInfo?>(null)

    /** [uiState] under the name the league view model (app.reminder.ReminderViewModel) reads. */
    val leagueState get() = uiState

    /**
     * The leaderboard's pages (ReminderViewModel's leagueSource): the paging source ui.actions.LambdaDispatcher kind 5
     * builds, for the user's own league on the LEAGUE tab, else the tab's league (-1 when it has none); a failed load
     * goes to [onLoadError].
     */
    val pager = Pager(PagingConfig(pageSize = 20)) {
        val state = uiState.value
        val leagueId = if (state.currentTab == LeagueTab.LEAGUE) state.currentScoreLeague.id else state.currentTab.leagueId ?: -1
        UserPagingSource(shivaApiClient.api, leagueId, ::onLoadError).also { source = it }
    }

    private var source: UserPagingSource? = null

    /** A league or tab picked: the pages load again, for it. */
    fun refresh() = source?.invalidate()

    val leagueSource = pager.flow

    /** A failed page load (app.ui.compose.LambdaDispatcher kind 11): offline marks the state offline, else the error shows. */
    fun onLoadError(e: Throwable) {
        if (!isOnline(context)) uiState.update { it.copy(isOffline = true) }
        else errorState.value = errorInfo(e, false).asDisplayModel()
    }
}
