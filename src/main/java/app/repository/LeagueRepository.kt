package app.repository

/** The leaderboard view model (its state and pages) under the name the league view model (ServiceFactory case 46) takes it by. */
typealias LeagueRepository = app.sync2.LeaderBoardViewModel
