package api.model

/** One ranked user of a leaderboard page, under the name the paging source and the league screens use. */
typealias LeaderboardEntry = LeaderboardResponse.LeaderboardPage.LeaderboardData.LeaderboardEntry
