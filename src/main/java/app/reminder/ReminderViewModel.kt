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

/**
 * leagueLobbyRepository and reminderDao (as dao) are kept as public properties; userAccountRepository is only
 * used during construction.
 */
class ReminderViewModel(
    val leagueLobbyRepository: LeagueRepository,
    userAccountRepository: SettingsRepository,
    reminderDao: ReminderDao
) : ViewModel() {

    val userAccountState = MappedFlow(userAccountRepository.dataStore, 7)

    val leagueState = leagueLobbyRepository.leagueState

    val leagueSource = leagueLobbyRepository.leagueSource

    val dao = reminderDao

    /** The reminder being edited (purchase2.SuspendTask kinds 23 and 24). */
    val reminder = MutableStateFlow(emptyReminder())

    var saveJob: Job? = null

    init {
        // Runs on every construction, each time with a fresh LeaderboardState.
        vc.n_2.c(LeaderboardState())
    }

}
