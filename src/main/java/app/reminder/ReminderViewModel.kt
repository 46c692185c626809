package app.reminder

import androidx.lifecycle.ViewModel
import app.api.model.LeaderboardState
import app.database.ReminderDao
import app.flow.MappedFlow
import app.repository.LeagueRepository
import app.repository.SettingsRepository

/**
 * leagueLobbyRepository is kept as a public property; the other two arguments are only used during
 * construction.
 */
class ReminderViewModel(
    val leagueLobbyRepository: LeagueRepository,
    userAccountRepository: SettingsRepository,
    reminderDao: ReminderDao
) : ViewModel() {

    val userAccountState = MappedFlow(userAccountRepository.dataStore, 7)

    val leagueState = leagueLobbyRepository.leagueState

    val leagueSource = leagueLobbyRepository.leagueSource

    init {
        // Runs on every construction, each time with a fresh LeaderboardState.
        vc.n_2.c(LeaderboardState())
    }

}
