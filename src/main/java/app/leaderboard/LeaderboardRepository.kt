package app.leaderboard

import androidx.lifecycle.ViewModel
import app.sync2.StoryRepository

/** The view model that ServiceFactory case 79 builds from these dependencies; nothing in the tree reads a member of it. */
class LeaderboardRepository(
    private val storyRepository: StoryRepository,
) : ViewModel()
