package app.reminder

import androidx.lifecycle.ViewModel
import app.api.model.LeaderboardState
import app.database.ReminderDao
import app.flow.MappedFlow
import app.repository.LeagueRepository
import app.repository.SettingsRepository
import app.model.emptyReminder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * leagueLobbyRepository and reminderDao (as dao) are kept as public properties; userAccountRepository is only
 * used during construction.
 */
class ReminderViewModel(
    val leagueLobbyRepository: LeagueRepository,
    userAccountRepository: SettingsRepository,
    reminderDao: ReminderDao
) : ViewModel(), LeaderboardActions {

    val userAccountState = MappedFlow(userAccountRepository.dataStore, 7)

    val leagueState = leagueLobbyRepository.leagueState

    val leagueSource = leagueLobbyRepository.leagueSource

    val dao = reminderDao

    /** The reminder being edited (purchase2.SuspendTask kinds 23 and 24). */
    val reminder = MutableStateFlow(emptyReminder())

    var saveJob: Job? = null

    /** The leaderboard screen's names: the pages' pager, the league state, the user's id; a league or tab picked. */
    val pager get() = leagueLobbyRepository.pager

    val uiState get() = leagueState

    val currentUserId: kotlinx.coroutines.flow.Flow<Long?> = userAccountState.map { it as Long? }

    override fun onLeagueSelected(league: app.sync.League) { leagueState.update { it.copy(isLoading = false, league = league) }; leagueLobbyRepository.refresh() }

    override fun onTabSelected(tab: app.sync.LeagueTab) { leagueState.update { it.copy(isLoading = false, tab = tab) }; leagueLobbyRepository.refresh() }

    init {
        // Runs on every construction, each time with a fresh LeaderboardState.
        vc.n_2.c(LeaderboardState())
    }

}
