// The leaderboard composables (ProfileScreenKt.kt) under the names and in the lowered form their lowered callers
// (the ComposeLambda holders) call: SelectableItem is LeagueChip, ActionButton TabChip, ProgressContent LeaderboardList.
package app.reminder

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import api.model.LeaderboardEntry as Entry
import app.screen.lowered
import app.sync.League
import app.sync.LeagueTab
import app.sync2.LeaderBoardUiState

object ProfileScreenKt {
    @JvmStatic fun SelectableItem(league: League, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) { LeagueChip(league, isSelected, onClick) }

    @JvmStatic fun ActionButton(tab: LeagueTab, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) { TabChip(tab, isSelected, onClick) }

    @JvmStatic fun ProgressContent(
        uiState: LeaderBoardUiState, currentUserId: Long?, itemsProvider: () -> LazyPagingItems<Entry>, composer: Composer, changed: Int,
    ) = lowered(composer, changed) { LeaderboardList(uiState, currentUserId, itemsProvider) }
}
