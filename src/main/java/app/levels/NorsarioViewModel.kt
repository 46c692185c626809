/*
 * The view model runs a word-search level game. It keeps the loaded game content and the current
 * level number in state flows, and combines them with stored level and word queries to derive
 * level info, main-word lists, bonus-word stats and progress. A swipe is joined into a word and
 * classified by matchWord, which either selects a main word or stores a bonus word. submitMeaning
 * then records whether the chosen meaning was right, and evaluateLevel grades stars from those
 * stored states. Until openNorsarioGame replaces the default GameContent(), lookups by level
 * number run against that default content.
 */
package app.levels

import app.content.GameContent
import app.content.NorsarioContent
import app.content.LoadCallback
import app.content4.GameContentLoader
import app.continuation2.StoreController
import app.conversation.compose.SwitchLambda
import app.data.SessionDao
import app.course.GameDownloadInfo
import app.course.NorsarioBonusWord
import app.course.NorsarioLevel
import app.course.ThemeOption
import app.course.WordEntry
import app.crypto.EncryptedDataViewModel
import app.data.AuthorDao
import app.data.MissionDataSource
import app.data.RoomQueryLambda
import app.database.actions.DbActionFunction
import app.datastore.serializers.GameState
import app.norsario.enums.ExtractionStatus
import app.norsario.enums.FindWordState
import app.norsario.enums.LevelStatus
import app.norsario.enums.Season
import app.norsario.enums.WordState
import app.norsario.models.CellLetter
import app.norsario.models.FoundWordStats
import app.content.FoundWord
import kotlinx.coroutines.flow.map
import app.norsario.models.NorsarioCurrentLevelInfo
import app.leitner.CaseDispatcher
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import app.text.LambdaFunction
import app.sync2.CourseListQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class NorsarioViewModel(
    encryptedData: EncryptedPreferences,
    val gameManager: StoreController,
    val gameFileManager: GameContentLoader,
    val eventLogger: AnalyticsLogger,
    val storage: AuthorDao,
    val settings: MissionDataSource
) : EncryptedDataViewModel(encryptedData) {
    
    /**
     * Precondition: the storage passed in must also be a SessionDao, or construction fails with a
     * ClassCastException.
     */
    private val courseState = storage as SessionDao
    private val database = courseState.database

    
    companion object {
        /**
         * The callback runs only when the level number equals the season's last level and a season
         * is set. For example, level 12 with seasonLastLevel 12 calls onLevelGet(season). A null
         * level and a null seasonLastLevel also compare equal, so the callback still fires if a
         * season is present.
         */
        suspend fun sendLevelIfMatch(
            viewModel: NorsarioViewModel,
            levelInfo: NorsarioCurrentLevelInfo,
            onLevelGet: suspend (Season) -> Unit
        ) {
            val level = levelInfo.level?.level
            val isLastLevel = level == levelInfo.seasonLastLevel
            if (isLastLevel) {
                val season = levelInfo.season
                if (season != null) {
                    onLevelGet(season)
                }
            }
        }
    }
    
    /**
     * Holds the whole loaded game content. openNorsarioGame replaces it, and advanceLevel,
     * selectWord and matchWord read its current value directly rather than through a flow.
     */
    val norsarioState = MutableStateFlow(GameContent())
    val norsarioStateFlow = norsarioState.asStateFlow()
    
    /**
     * Starts at 0. In this class, selectLevel is the only code that writes it, and every combined
     * flow below re-emits when it changes.
     */
    val level = MutableStateFlow(0)
    val levelFlow = level.asStateFlow()
    
    val selectedLevel = MutableStateFlow<NorsarioLevel?>(null)
    val selectedLevelFlow = selectedLevel.asStateFlow()
    
    val levelsQuery = storage.getLevels()
    /**
     * Recomputes whenever the content, the level number or the stored level rows change; matchWord
     * and evaluateLevel take a single snapshot of it with first().
     */
    val levelInfo = combine(
        norsarioStateFlow,
        levelFlow,
        levelsQuery,
        LevelDetailsLoader(4, null) as suspend (GameContent, Int, List<NorsarioLevel>) -> NorsarioCurrentLevelInfo
    )
    
    val mainWords = storage.getMainWords().combine(levelFlow, CourseListQuery(3, null, 8) as suspend (List<WordEntry>, Int) -> List<WordEntry>)

    
    val mainWordState = combine(
        mainWords,
        levelFlow,
        norsarioStateFlow,
        UnlearnedWordsFilter(4, null) as suspend (List<WordEntry>, Int, GameContent) -> List<NorsarioContent.Level.NorsarioLevelWord>
    )
    
    // GamePlayViewModel's name: the current level's words not answered yet, as guide words.
    val unsolvedWords = mainWordState.map { words -> words.map { FoundWord(it.word, it.correct_meaning, it.wrong_meanings) } }

    val bonusWordsQuery = storage.getBonusWords()
    val bonusWordState = combine(
        bonusWordsQuery,
        levelFlow,
        norsarioStateFlow,
        BonusWordsSummary(4, null) as suspend (List<NorsarioBonusWord>, Int, GameContent) -> FoundWordStats
    )
    
    val wordProgress = norsarioStateFlow.combine(levelFlow, SentenceAnswer(3, null))

    /**
     * Set by selectWord and read by submitMeaning, which clears it after every answer.
     */
    val mainWordSelection = MutableStateFlow<NorsarioContent.Level.NorsarioLevelWord?>(null)
    val mainWordSelectionFlow = mainWordSelection.asStateFlow()

    /**
     * The meaning the player picked; submitMeaning compares it to the selected word's
     * correct_meaning and then resets it.
     */
    val bonusWordSelection = MutableStateFlow<String?>(null)
    val bonusWordSelectionFlow = bonusWordSelection.asStateFlow()

    // Принимает список букв с координатами
    suspend fun onWordSwiped(
        letters: List<CellLetter>, 
        onWordDetermined: (FindWordState) -> Unit,
        onAnimSet: suspend (String) -> Unit
    ) {
        // Letters are joined in swipe order, so cells a, b, c give "abc". The coordinates keep the
        // same order, which means a reversed swipe yields both the reversed word and the reversed
        // pair list.
        val word = letters.joinToString("") { letter ->
            letter.letter.lowercase()
        }
        val coordinates = ArrayList(letters.map { it.row to it.col }) // Явно объявление типа ArrayList
        // Classification finishes, including its callback, before the animation hook receives the
        // word.
        matchWord(word, coordinates, onWordDetermined)
        onAnimSet(word)
    }

    /**
     * Reports EXTRACTING first, then either EXTRACTED or EXTRACT_ERROR. A null result, a failed
     * cast or a thrown Exception all end in EXTRACT_ERROR and return a fresh GameContent().
     */
    suspend fun loadNorsario(info: GameDownloadInfo, onStatusChange: (ExtractionStatus) -> Any?): GameContent {
        return try {
            onStatusChange(ExtractionStatus.EXTRACTING)
            val content = gameFileManager.loadGame(info, LoadCallback(28), false)
            if (content != null) {
                onStatusChange(ExtractionStatus.EXTRACTED)
                content as GameContent
            } else {
                onStatusChange(ExtractionStatus.EXTRACT_ERROR)
                GameContent()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onStatusChange(ExtractionStatus.EXTRACT_ERROR)
            GameContent()
        }
    }

    /**
     * A level counts as opened when any stored level row has that number; an empty list gives
     * LOCKED.
     */
    suspend fun checkLevelOpened(level: Int): LevelStatus {
        val isOpened = levelsQuery.first()?.any { it.level == level }
        return if (isOpened == true) {
            LevelStatus.OPENED
        } else {
            LevelStatus.LOCKED
        }
    }

    /**
     * Season ONE is always open. Any other season opens once the highest starred level is at least
     * the season's first level number in the loaded content. If that first level is 10, a last
     * cleared level of 10 gives OPENED and 9 gives LOCKED. A season absent from the content starts
     * at 0, so any starred level opens it.
     */
    suspend fun getLevelStatus(season: Season): LevelStatus {
        if (season == Season.ONE) return LevelStatus.OPENED
        
        val levels = levelsQuery.first() ?: return LevelStatus.LOCKED
        val lastClearedLevel = levels.filter { it.star > 0 }.maxByOrNull { it.level }?.level
            ?: return LevelStatus.LOCKED
        
        // Находим первый уровень искомого сезона из локального контента (norsarioStateFlow)
        val seasonLevels = norsarioStateFlow.first().levels.filter { it.season == season }
        val seasonStartLevel = seasonLevels.minByOrNull { it.levelNumber }?.levelNumber ?: 0
        
        return if (lastClearedLevel >= seasonStartLevel) LevelStatus.OPENED else LevelStatus.LOCKED
    }

    // The dashboard's name for reloading the game content.
    suspend fun refresh() = openNorsarioGame()

    /**
     * Replacing norsarioState makes every flow derived from it recompute.
     */
    suspend fun openNorsarioGame() {
        eventLogger.logEvent("open_norsario_game", emptyList())
        val info = gameManager.fetchGameInfo(ThemeOption.NORSARIO)
        val norsario = loadNorsario(info, LambdaFunction(this, 12))
        norsarioState.value = norsario
    }

    /**
     * Nothing is stored when no main word is selected. Any meaning that differs from
     * correct_meaning is stored as INCORRECT under the current level number, and both selections
     * are cleared before the callback runs.
     */
    suspend fun submitMeaning(onAnswerSent: (WordState) -> Unit) {
        val word = bonusWordSelection.value
        val mainWord = mainWordSelection.value ?: return
        val level = level.value

        val state = if (word == mainWord.correct_meaning)
                WordState.CORRECT
            else
                WordState.INCORRECT

        courseState.setWordState(
            WordEntry(0, mainWord.word, level, state)
        )

        selectWord(null)
        bonusWordSelection.value = null
        onAnswerSent(state)
    }

    /**
     * Levels that already have stars are skipped. For example, 6 board words with 4 correct gives
     * 4/6 = 0.6666667, which earns 2 stars, while 3 correct earns 1. A level with no board words
     * returns without calling back.
     */
    suspend fun evaluateLevel(onLevelEvaluated: ToggleEvent) {
        val levelInfo = this.levelInfo.first() ?: return
        if (levelInfo.level?.star?.let { it > 0 } == true) {
            return
        }

        val mainWords = this.mainWords.first() ?: return
        
        val levelEntry = levelInfo.level ?: return

        val total = levelInfo.levelBoardWords.size.toFloat()
        val correct = mainWords.count { it.state == WordState.CORRECT }.toFloat()
        if (total == 0f) return

        val stars = when {
            correct == total -> 3                 // 100%
            correct / total >= 0.6666667f -> 2    // >= 2/3
            else -> 1                             // < 2/3
        }

        onLevelEvaluated(stars, levelEntry, levelInfo)
    }

    /**
     * With fewer than 7 unused words nothing happens. Otherwise only whole groups of 7 are marked,
     * each word in its own transaction, and the leftover words stay unused for a later call.
     */
    suspend fun consumeBonusWords(onGemsGave: (Int) -> Unit) {
        val bonusWords = bonusWordsQuery.first() ?: return
        val unused = bonusWords.filter { !it.used }
        if (unused.size < 7) return

        unused.take(unused.size / 7 * 7).forEach { word ->
            database.executeTransactionWithCheck(
                isRead = false,
                refreshNeed = true,
                action = DbActionFunction(word.id, 9)
            )
        }

        // Integer division, e.g. 15 unused words give 2 gems for the 14 marked by the loop
        // above.
        val gems = unused.size / 7

        gameManager.addBonusGems(gems)
        onGemsGave(gems)
    }
    
    /**
     * When no levels are loaded, maxVisible is 0, so the current level is kept. selectedLevel is
     * cleared only after selectLevel has finished.
     */
    suspend fun advanceLevel() {
        val levels = norsarioState.value.levels
        val maxVisible = levels.maxByOrNull { it.levelNumber }?.levelNumber ?: 0
        val current = level.value
        val next = current + 1
        // The level advances up to the highest level number; past it the current level is
        // selected again.
        val desired = if (next <= maxVisible) next else current
        selectLevel(CaseDispatcher(24) as (Boolean) -> Unit, desired)
        selectedLevel.value = null
    }

    /**
     * The level number is set first so the derived flows switch over. A row with star 0 and the
     * current time is saved, then the stored row for that level is read back; isCleared is true
     * only when its star count is above 0.
     */
    suspend fun selectLevel(onSelectLevel: (Boolean) -> Unit, levelId: Int) {
        level.value = levelId
        val norsarioLevel = NorsarioLevel(0, levelId, 0, System.currentTimeMillis())
        courseState.saveData(norsarioLevel)
        val levelEntries = database.createTableFlow(true, arrayOf("NorsarioLevel"), DbActionFunction(levelId, 10)).first() as NorsarioLevel?
        val isCleared = (levelEntries?.star ?: 0) > 0
        onSelectLevel(isCleared)
    }

    /**
     * A null word, or a word whose level or text is not in the loaded content, clears the
     * selection.
     */
    fun selectWord(word: WordEntry?) {
        val level = norsarioState.value.levels.firstOrNull { word != null && it.levelNumber == word.level }
        val mainWord = level?.words?.firstOrNull { it.word == word?.word }
        mainWordSelection.value = mainWord
    }

    suspend fun matchWord(
        word: String,
        coordinates: ArrayList<Pair<Int, Int>>, // Явное указание типа ArrayList
        onWordDetermined: suspend (FindWordState) -> Unit
    ) {
        val content = norsarioState.value
        val curLevel = level.value

        // This fallback has empty word lists, so every swipe then ends as WORD_NOT_FOUND.
        val levelInfo = levelInfo.first() ?: NorsarioCurrentLevelInfo(
            levelBoardWords = listOf(), 
            levelBonusWords = listOf(),
            level = null,
            season = null,
            seasonLastLevel = null
        )

        val matchResult = content.levels.firstOrNull { it.levelNumber == curLevel }
        // Each main word's cells become an ordered list of (row, col) pairs, so that a plain list
        // equality can match them against the swipe.
        val mainWordsCoordinates = matchResult?.words?.map { it.coordinates.map { coord -> coord.row to coord.col } } ?: emptyList()
        
        // A board word matches only when its exact ordered coordinate list was swiped; the same
        // letters elsewhere give the different-coordinates state. For a bonus word, an insert
        // result above 0 counts as newly found. The store refresh runs for every outcome before
        // the callback.
        val result = when {
            levelInfo.levelBoardWords.contains(word) -> {
                val foundWordCoordinates = mainWordsCoordinates.any { it == coordinates }
                if (foundWordCoordinates) {
                    selectWord(WordEntry(0, word, curLevel))
                    FindWordState.FIND_MAIN_WORD
                } else {
                    FindWordState.FIND_MAIN_WORD_ON_DIFFERENT_COORIDATES
                }
            }

            levelInfo.levelBonusWords.contains(word) -> {
                val success = database.executeTransactionWithCheck(
                    isRead = false,
                    refreshNeed = true,
                    action = SwitchLambda(26, courseState, NorsarioBonusWord(0, word, curLevel, false))
                ) as Long > 0L
                if (success) FindWordState.FIND_BONUS_WORD else FindWordState.BONUS_ALREADY_FOUND
            }

            else -> FindWordState.WORD_NOT_FOUND
        }
        gameManager.refreshStore(GameState.CLIENT)
        onWordDetermined(result)
    }
}
