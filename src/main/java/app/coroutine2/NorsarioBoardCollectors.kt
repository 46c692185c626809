package app.coroutine2

import app.content.NorsarioContent
import app.course.NorsarioLevel
import app.model.PrizeStatus
import app.norsario.models.CellLetter
import app.norsario.models.FoundWordStats
import app.norsario.models.GuideHolder
import app.norsario.models.WordPlaceHolder
import kotlin.coroutines.Continuation

// ViewModelFlowContinuation's collectors: each writes the value of the flow it collects into the board's state
// (the collector bodies of this package: a compare-and-set copy of PlayUiState with that one field). The play
// manager's coins and challenge follow. Cases 0 and 6 run this package's first-commit NullableIndexUpdateSuspend
// (currentLampGuide) and LongUpdateSuspend (lampExchanged).

/** Case 1: the gems the player has. */
class GemsCollector(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Int?) -> Unit {
    override suspend fun invoke(gems: Int?) = viewModel.updateState { it.copy(gems = gems) }
}

/** Case 2: the player's energy. */
class HeartsCollector(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Int?) -> Unit {
    override suspend fun invoke(energy: Int?) = viewModel.updateState { it.copy(energy = energy) }
}

/** Case 3: the levels played. */
class ProgressCollector(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (List<NorsarioLevel>?) -> Unit {
    override suspend fun invoke(levels: List<NorsarioLevel>?) = viewModel.updateState { it.copy(playedLevels = levels) }
}

/** Case 4: whether a prize is shown. */
class PrizeCollector(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (PrizeStatus) -> Unit {
    override suspend fun invoke(status: PrizeStatus) = viewModel.updateState { it.copy(prizeStatus = status) }
}

/** Case 5: the board's cells, its word placeholders and the guide. */
class SoundsCollector(
    private val viewModel: NorsarioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Pair<Pair<List<CellLetter>, List<WordPlaceHolder>>, GuideHolder?>) -> Unit {
    override suspend fun invoke(board: Pair<Pair<List<CellLetter>, List<WordPlaceHolder>>, GuideHolder?>) =
        viewModel.updateState { it.copy(cells = board.first.first, gridWordList = board.first.second, currentGuideWord = board.second) }
}

/** Case 8: the placeholder of the word the board has selected. */
class FilteredStateCollector(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (WordPlaceHolder?) -> Unit {
    override suspend fun invoke(placeholder: WordPlaceHolder?) = viewModel.updateState { it.copy(selectedPlaceHolder = placeholder) }
}

/** Case 9: the main word whose meaning is asked. */
class ChallengeCollector(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (NorsarioContent.Level.NorsarioLevelWord?) -> Unit {
    override suspend fun invoke(word: NorsarioContent.Level.NorsarioLevelWord?) = viewModel.updateState { it.copy(mainWord = word) }
}

/** Case 10: the coins of the Norsario store. */
class ManagerCoinsCollector(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Int) -> Unit {
    override suspend fun invoke(coins: Int) = viewModel.updateState { it.copy(coins = coins) }
}

/** Case 11: the level's bonus words found, of all, and their progress. */
class ManagerChallengeCollector(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (FoundWordStats) -> Unit {
    override suspend fun invoke(stats: FoundWordStats) = viewModel.updateState {
        it.copy(foundBonusWordCount = stats.foundCount, totalBonusWordCount = stats.totalCount, bonusProgress = stats.bonusProgress)
    }
}
