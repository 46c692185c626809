package app.levels

import androidx.compose.ui.graphics.Color
import app.content.GameContent
import app.content.WordCoordinate
import app.course.NorsarioLevel
import app.course.ThemeOption
import app.course.WordEntry
import app.data.NorsarioLevelUpdate
import app.data.SessionDao
import app.norsario.enums.FindWordState
import app.norsario.models.CellLetter
import app.norsario.models.GuideHolder
import app.norsario.models.WordPlaceHolder
import com.melritia.shiva.model.content.Word
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// The names GamePlayViewModel reads on itself and on the play manager (levels.NorsarioViewModel), written from its use.

/** The current level's main words with their answer states (the board's found words). */
val NorsarioViewModel.gameFlowStateSource get() = mainWords

/** The cells of [word] in the current level (empty when the level has no such word). */
fun NorsarioViewModel.coordinatesOf(word: String): List<WordCoordinate> =
    norsarioState.value.levels.firstOrNull { it.levelNumber == level.value }?.words?.firstOrNull { it.word == word }?.coordinates.orEmpty()

/** GamePlayViewModel.submitAnswer's form: a swiped word is matched (onWordSwiped); the outcome and the word go to the two callbacks. */
suspend fun NorsarioViewModel.submitMeaning(letters: List<CellLetter>, onWordDetermined: (FindWordState) -> Unit, onAnimSet: suspend (String) -> Unit) =
    onWordSwiped(letters, onWordDetermined, onAnimSet)

/** The stored guide (the word the player is being guided to), as wordMatchCheck reads it. */
val GamePlayViewModel.dataFlow2 get() = dataStore.data.map { it.guideHolder }

/** findWordMatch for a word given by its text. */
suspend fun GamePlayViewModel.findWordMatch(word: String, onFound: (Word) -> Unit) =
    findWordMatch(WordPlaceHolder(word, "", true, null, Color.Unspecified), onFound)

/** After a swipe (GamePlayViewModel.submitAnswer): the guide is cleared when the swiped word is the guided one (wordMatchCheck). */
class WordSubmittedCallback(
    private val viewModel: GamePlayViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(word: String) = wordMatchCheck(word, viewModel)
}

/** GamePlayViewModel.wordStateFlow's step (kind 5): the board's cells and word placeholders (buildResult). */
class WordStateFunction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (GameContent, List<WordEntry>, Int, GuideHolder?) -> Pair<Pair<List<CellLetter>, List<WordPlaceHolder>>, GuideHolder?> {
    override suspend fun invoke(content: GameContent, words: List<WordEntry>, level: Int, guide: GuideHolder?) =
        buildResult(content, words, level, guide)
}

/** GamePlayViewModel.completionFlow's step: whether every level of the content has a star (false while there is none). */
class DatastoreSuspendLambda(
    @Suppress("UNUSED_PARAMETER") viewModel: GamePlayViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String, List<NorsarioLevel>, GameContent) -> Boolean {
    override suspend fun invoke(country: String, played: List<NorsarioLevel>, content: GameContent) =
        content.levels.isNotEmpty() && content.levels.all { level -> played.any { it.level == level.level_number && it.star > 0 } }
}

/** GamePlayViewModel.finishFlow's step: the current level is finished (it has a star) and no word is pending. */
class SuspendLambdaContinuation(
    private val viewModel: GamePlayViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, List<NorsarioLevel>, GameContent) -> Boolean {
    override suspend fun invoke(pending: Any?, played: List<NorsarioLevel>, content: GameContent) =
        pending == null && played.any { it.level == viewModel.norsarioPlayManager.levelFlow.value && it.star > 0 }
}

/**
 * GamePlayViewModel.finishLevel's job: the level is evaluated (its stars go into its row and the games table keeps it as
 * Norsario's level, for a level not cleared before), the next level is selected, then [onGuideCleared] and
 * [onFinished] run.
 */
class LevelFinishJob(
    private val manager: NorsarioViewModel,
    private val onGuideCleared: suspend () -> Unit,
    private val onFinished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend fun run() {
        var evaluated: Pair<Int, NorsarioLevel>? = null
        manager.evaluateLevel { stars, level, _ -> evaluated = stars to level }
        evaluated?.let { (stars, level) ->
            (manager.storage as SessionDao).database.executeTransactionWithCheck(false, true, NorsarioLevelUpdate(stars, System.currentTimeMillis(), level.level))
            manager.settings.updateLevel(level.level, ThemeOption.NORSARIO)
        }
        manager.advanceLevel()
        onGuideCleared()
        onFinished()
    }
}

/** Runs a level-finish job. */
suspend fun NorsarioViewModel.startJob(job: LevelFinishJob) = job.run()
