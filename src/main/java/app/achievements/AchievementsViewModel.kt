// Written from its caller app.fetch.FetchContinuation (kind 16: the achievements view model's repository saves the
// count of the user's achievements): the count is the user's medal count in the user info store.
package app.achievements

import android.content.Context
import androidx.lifecycle.ViewModel
import app.storage.getUserInfo

class AchievementRepository(private val context: Context) {
    suspend fun saveCount(count: Int) {
        getUserInfo(context).updateData { it.copy(medal_count = count) }
    }
}

class AchievementsViewModel(val achievementRepository: AchievementRepository) : ViewModel()
