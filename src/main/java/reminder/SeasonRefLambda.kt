package reminder

import app.content.ArmanContent
import arman.ui.MapUiState
import kotlin.jvm.internal.Ref

/** The Arman map's state transforms that hand a season out through [season] (GameScreenViewModel.changeLevel). */
class SeasonRefLambda(val season: Ref.ObjectRef<ArmanContent.Season?>, val kind: Int) : (MapUiState) -> MapUiState {
    override fun invoke(state: MapUiState): MapUiState = when (kind) {
        // The current level's season, when it is not the season shown: marked changed and handed out.
        2 -> {
            val levelSeason = state.content.seasons.firstOrNull { it.id == state.currentLevel?.season_id }
            if (levelSeason != null && levelSeason.id != state.currentSeason?.id) {
                season.element = levelSeason
                state.copy(changedSeason = levelSeason)
            } else state
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
