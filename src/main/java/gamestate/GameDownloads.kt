package gamestate

/** The pending downloads of the three games (DashboardSuspendLambda kind 3) under their current name. */
typealias GameDownloads = app.gamestate.PendingDownload
