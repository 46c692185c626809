/*
 * Backs the play screen by turning the play manager's, the store controller's and game2DataStore's
 * flows into derived flows that the UI collects, and by handling player actions. Reads mostly take
 * the current value with first(), while writes go into the data store through updateData, either
 * directly or through dispatchAction. The guide state lives in the stored guideHolder:
 * advanceGuide creates it or reveals one more letter of it, refreshWords clears it, and
 * onWordSwiped raises guideStep when a swipe matches the guide's coordinates. submitAnswer hands
 * the letters to the play manager first and only then checks them against the guide.
 */
package app.levels

import android.content.Context
import app.chain.ChainRepository
import app.content.NorsarioContent as Season
import app.content.mapToPair
import app.continuation2.StoreController
import app.course.NorsarioLevel
import app.crypto.EncryptedDataViewModel
import app.grid.normalizeLetter
import app.norsario.NorsarioClickAction
import app.norsario.models.CellLetter
import app.norsario.models.GuideHolder
import app.norsario.models.SeasonProgress
import app.norsario.models.WordPlaceHolder
import app.practice.PracticeScope
import app.storage.EncryptedPreferences
import app.storage.game2DataStore
import app.ui.actions.LadderClickHandler
import app.ui.actions.SoundEffectLambda
import app.words.WordFoundAction
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.model.datastore.Norsario
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.lang.ref.WeakReference
import java.util.Locale

class GamePlayViewModel(
    encryptedData: EncryptedPreferences,
    val norsarioPlayManager: NorsarioViewModel,
    val chainCalendarManager: ChainRepository,
    val gameManager: StoreController,
    context: Context
) : EncryptedDataViewModel(encryptedData) {

    /**
     * Held weakly so that dispatchAction writes only while the context is still alive; once it has
     * been collected, those writes are dropped without notice.
     */
    val contextRef = WeakReference(context)
    val dataStore = context.game2DataStore

    private val countryFlow = dataStore.data.map { it.countryName }

    /**
     * finishFlow combines this value, and finishLevel hands the job a callback that resets it to
     * null.
     */
    val pendingWordFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * advanceGuide reads this as a balance: a null value counts as 0, and a hint is given only
     * when the value is above 0.
     */
    val levelFlow = gameManager.balanceFlow
    val progressFlow = norsarioPlayManager.levelsQuery
    val guideFlow = norsarioPlayManager.selectedLevelFlow
    val wordsFlow = norsarioPlayManager.norsarioStateFlow.map { it?.words }
    val mergedStateFlow = combine(norsarioPlayManager.norsarioStateFlow, encryptedDataFlow, LevelHintFunction(3, null))
    val levelsFlow = norsarioPlayManager.levelInfo
    val hintFlow = norsarioPlayManager.wordProgress
    val scoreFlow = norsarioPlayManager.bonusWordsQuery
    val mainWordSelectionFlow = norsarioPlayManager.mainWordSelection
    val statusFlow = norsarioPlayManager.bonusWordState

    val storedCoinFlow = dataStore.data.map { it.coin }
    val storedScoreFlow = dataStore.data.map { it.score }

    val selectedWordFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * Read-only view of selectedWordFlow, so collectors cannot set the value themselves.
     */
    val selectedStateFlow = selectedWordFlow.asStateFlow()

    val resultFlow = combine(progressFlow, mergedStateFlow, LevelResultFunction(3, null))

    val matchFlow = combine(countryFlow, mergedStateFlow, progressFlow) {
            countryName, levels, words ->
        MatchData(countryName, levels, words)
    }

    val wordStateFlow = combine(
        norsarioPlayManager.norsarioStateFlow,
        norsarioPlayManager.gameFlowStateSource,
        norsarioPlayManager.levelFlow,
        dataStore.data.map { it.guideHolder },
        WordStateFunction(5, null)
    )

    val levelProgressFlow = combine(norsarioPlayManager.norsarioStateFlow, levelsFlow, HasLevelsFunction(3, null))
    val guideStateFlow = combine(wordStateFlow, levelProgressFlow, dataStore.data, ::tutorialHintPicker)

    val completionFlow = combine(countryFlow, progressFlow, norsarioPlayManager.norsarioStateFlow, DatastoreSuspendLambda(this, null))
    val finishFlow = combine(pendingWordFlow.asStateFlow(), progressFlow, norsarioPlayManager.norsarioStateFlow, SuspendLambdaContinuation(this, null))

    // The names the dashboard and season screens read (DashboardViewModel, LevelLoaderCoroutine).
    val playManager get() = norsarioPlayManager
    // The season shown by the season-detail screen (SEASON_INDEX, coroutine2.SuspendTask kind 7); null until chosen.
    val selectedSeason = MutableStateFlow<season.Season?>(null)
    val currentSeasonFlow = norsarioPlayManager.levelInfo.map { it?.season }
    // The level to play: the last one played (the saved rows), else, for a new player, the game's first level.
    val levelToPlayFlow = combine(progressFlow, norsarioPlayManager.norsarioStateFlow) { played, content ->
        played.orEmpty().maxOfOrNull { it.level } ?: content.levels.minOfOrNull { it.level_number }
    }
    /**
     * distinct keeps the first occurrence of each season, so seasons stay in the order their first
     * level appears in the content.
     */
    val seasonsFlow = norsarioPlayManager.norsarioStateFlow.map { content -> content.levels.map { it.season }.distinct() }
    // Share of the current season's levels that have at least one star; 0 when the season has no level.
    val seasonProgressFlow = combine(norsarioPlayManager.norsarioStateFlow, progressFlow, currentSeasonFlow) { content, played, season ->
        val seasonLevels = content.levels.filter { it.season == season }
        // Example: a season with 4 levels, 3 of them with a saved row that has star > 0, gives 3 /
        // 4 = 0.75.
        if (seasonLevels.isEmpty()) 0f
        else seasonLevels.count { level -> played.orEmpty().any { it.level == level.level_number && it.star > 0 } }.toFloat() / seasonLevels.size
    }

    /**
     * Decides whether a scope is enabled: it is enabled when the lowest-numbered level in levels
     * has a saved row with at least one star, or when scope is the selected scope.
     */
    fun buildResult(
        levels: List<Season.Level>,
        scope: PracticeScope,
        playedLevels: List<NorsarioLevel>,
        selectedScope: PracticeScope
    ): SeasonProgress {

        // lowest level number of the list, or -1 when it is empty
        var min : Season.Level? = levels.firstOrNull()
        if(levels.isNotEmpty()){
            // The !! cannot fail here, because this branch runs only when the list has a first
            // element.
            var minLevel = min!!.level_number
            // Example: level numbers 5, 3, 7 leave min at level 3; ties keep the earlier level,
            // since only a strictly smaller number replaces it.
            levels.drop(1).forEach { item ->
                if (minLevel > item.level_number) {
                    min = item
                    minLevel = item.level_number
                }
            }
        }

        // With an empty list, -1 is used, which matches a saved row only if that row's level is
        // -1, so enabled then almost always depends on the scope check alone.
        val levelNumber = min?.level_number ?: -1

        var found = false
        if (playedLevels.isNotEmpty()) {
            playedLevels.forEach { level ->
                if (level.level == levelNumber && level.star > 0) {
                    found = true
                    // return@forEach ends only the current lambda call, so the loop keeps visiting
                    // the remaining rows; found stays true once it has been set.
                    return@forEach
                }
            }
        }

        val enabled = found || selectedScope == scope

        val result = SeasonProgress(scope, enabled)
        return result
    }

    // completes the active guide once the swiped cells match its coordinates
    suspend fun onWordSwiped(letters: List<CellLetter>) {
        val guide = guideStateFlow.first()
        if (guide != null) {
            val coordinates = guide.coordinates
            if(coordinates != null){
                // Both sides become lists of pairs, and list equality depends on order, so the
                // cells must be swiped in the same order as the guide's coordinates.
                val expected = coordinates.map { it.mapToPair() }
                val actual = letters.map { it.normalizeLetter() }
                if(expected == actual){
                    // Each guide type moves the stored step one past its ordinal: type 0 sets
                    // guideStep 1, and so on up to type 4, which sets 5.
                    when (guide.type.ordinal) {
                        0 -> {
                            dataStore.updateData { it.copy(guideStep = 1) }
                        }
                        1 -> {
                            dataStore.updateData { it.copy(guideStep = 2) }
                        }
                        2 -> {
                            dataStore.updateData { it.copy(guideStep = 3) }
                        }
                        3 -> {
                            dataStore.updateData { it.copy(guideStep = 4) }
                        }
                        4 -> {
                            dataStore.updateData { it.copy(guideStep = 5) }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }

    suspend fun submitAnswer(letters: List<CellLetter>, onClick: LadderClickHandler) {
        // The submission happens before the guide check, so a swipe that completes the guide is
        // still submitted as an answer.
        norsarioPlayManager.submitMeaning(letters, onClick, WordSubmittedCallback(this, null))
        onWordSwiped(letters)
    }

    suspend fun refreshWords() {
        // With the holder cleared, the next advanceGuide call starts again from the first unsolved
        // word.
        dispatchAction { it.copy(guideHolder = null) }
    }

    suspend fun advanceGuide(onWordFound: WordFoundAction, onNoHint: NorsarioClickAction, onRevealed: SoundEffectLambda) {
        val balance = levelFlow.first()
        // Returns before any state is read or changed, so onNoHint is the only effect when the
        // balance is null or not above 0.
        if ((balance ?: 0) <= 0) {
            onNoHint.invoke()
            return
        }
        val data = dataStore.data.first()
        val pendingWordHolder = data?.guideHolder
        val revealed: Boolean
        if (pendingWordHolder != null){
            // reveal the pending word one more letter, or match it once all letters are shown
            val pendingWord = pendingWordHolder.norsarioWord
            val count = pendingWordHolder.revealedLettersCount
            // Example: for the word "CAT", a count of 1 becomes 2 and then 3; once the count
            // reaches 3, the next call matches the word.
            if(count < pendingWord.word.length){
                val nextHolder = GuideHolder(pendingWord, count + 1)
                dispatchAction { it.copy(guideHolder = nextHolder) }
                revealed = true
            }else{
                val word = pendingWord.word
                val set = ArrayList(norsarioPlayManager.coordinatesOf(word).map { it.mapToPair() })
                norsarioPlayManager.matchWord(word, set) { placeHolder ->
                    if (placeHolder == app.norsario.enums.FindWordState.FIND_MAIN_WORD) findWordMatch(word, onWordFound)
                }
                // After the word is matched, no letter was revealed, so the balance fetch and
                // onRevealed are skipped.
                revealed = false
            }
        } else {
            // start guiding the first unsolved word
            val dataList = norsarioPlayManager.unsolvedWords.first()
            // With no unsolved word, the method returns before fetchGameInfo and onRevealed run.
            val item = dataList?.firstOrNull() ?: return
            val firstHolder = GuideHolder(item, 1)
            dispatchAction { it.copy(guideHolder = firstHolder) }
            revealed = true
        }
        if (!revealed) return
        gameManager.fetchGameInfo(-1)
        onRevealed.invoke()
    }

    suspend fun findWordMatch(placeHolder: WordPlaceHolder, onFound: (Word) -> Unit) {
        val wordList = wordsFlow.first() ?: return
        // The comparison trims and lowercases both sides with Locale.ROOT, so " Cat" matches
        // "cat"; only the first matching word is passed to onFound.
        val item = wordList.firstOrNull { it.word.trim().lowercase(Locale.ROOT) == placeHolder.returnWord.trim().lowercase(Locale.ROOT) }
        if (item != null) {
            onFound(item)
        }
    }

    suspend fun finishLevel() {
        // The guide holder is cleared before the finishing job is built; the job gets one callback
        // that clears it again and one that resets pendingWordFlow.
        refreshWords()
        val n = LevelFinishJob(
            norsarioPlayManager,
            { refreshWords() },
            { pendingWordFlow.value = null },
            null
        )
        norsarioPlayManager.startJob(n)
    }

    suspend fun dispatchAction(transform: (Norsario) -> Norsario) {
        val context = contextRef.get() ?: return
        // updateData applies the transform to the current stored value and persists what the
        // transform returns.
        context.game2DataStore.updateData { transform(it) }
    }

    suspend fun selectLevel(levelNumber: Int) {
        // Returns without writing when the merged state is null or contains no level with the
        // given number.
        val dataList = mergedStateFlow.first() ?: return
        val item = dataList.firstOrNull { level -> level.level_number == levelNumber } ?: return
        dispatchAction { it.copy(currentLevel = item) }
    }
}
