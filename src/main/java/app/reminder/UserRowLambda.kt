// Missing from the tree, written from SwitchLambda kind 3 (the league list): the row of the leaderboard page at the
// index (its rank, the user's name and score), once the page has loaded it.
package app.reminder

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import api.model.LeaderboardEntry
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems

class UserRowLambda(
    private val paging: LazyPagingItems<Any>,
    private val currentUserId: Long?,
    private val navigation: NavController,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            (paging[index] as LeaderboardEntry?)?.let { entry ->
                Row {
                    Text(entry.rank.toString())
                    Text(entry.user.name ?: "")
                    Text(entry.league_score.toString())
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
