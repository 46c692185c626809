package app.api.model

/** The leaderboard screen's state under the name the league view model (app.reminder.ReminderViewModel) imports. */
typealias LeaderboardState = app.sync2.LeaderBoardUiState
