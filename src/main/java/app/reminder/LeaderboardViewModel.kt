package app.reminder

/** The leaderboard screen's view model: the league view model ServiceFactory case 46 builds (its league state and pages). */
typealias LeaderboardViewModel = ReminderViewModel
