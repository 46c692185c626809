// Names ActionCoroutine's kinds 19 and 20 read on the league view model: its leaderboard view model and that one's state.
package app.ui.actions

import app.reminder.ReminderViewModel
import app.repository.LeagueRepository

internal val ReminderViewModel.leagueHolder get() = leagueLobbyRepository
internal val LeagueRepository.state get() = uiState
