/*
 * Holds an immutable snapshot of everything the play screen shows, so each change is made by
 * building a new instance, not by mutating one. Every field has a default, so
 * NorsarioPlayUiState() describes an unloaded board: boardState is NOT_LOADED and the lists and
 * maps are empty. The companion's copy lets Java code derive a new state from positional values
 * plus a mask. Only the first 27 fields, currentLevel through lampExchanged, can be set that way.
 * Every field from prize to coins is left out of that copy call, so it always keeps the value in
 * state.
 */
package app.norsario.models

import app.util.maskedArgument
import app.bonus.BonusWizard
import app.content.FoundWord
import app.course.NorsarioLevel

/**
 * As a data class, equality and hashCode use every field, so two states with the same contents
 * compare equal.
 */
data class NorsarioPlayUiState(
    val currentLevel: String = "",
    val currentLampGuide: Int? = null,
    val achievedGuide: Int = 0,
    val lastFoundWord: FoundWord? = null,
    val selectedWord: String? = null,
    val swipedWord: String? = null,
    val boardState: BoardState = BoardState.NOT_LOADED,
    val gridWordList: List<GridWord> = listOf(),
    val selectedCells: List<GridCord> = listOf(),
    val foundWords: FoundedWords = FoundedWords(mapOf(), mapOf()),
    val hiddenWordPlaceHolder: List<NorsarioWordPlaceHolder> = listOf(),
    val foundBonusWordCount: Int = 0,
    val totalBonusWordCount: Int = 0,
    val nextLevel: Int? = null,
    val currentLevelStar: Int = 0,
    val foundedBonusText: String = "",
    val bonusProgress: Float = 0f,
    val currentGuideWord: GuideHolder? = null,
    val wordToColors: Map<GridCord, Long> = mapOf(),
    val tutorialWordCoordinates: List<GridCord> = listOf(),
    val gridSize: Int = 0,
    val lastFinishedLevel: NorsarioLevel? = null,
    val bonusWizard: BonusWizard = BonusWizard.NONE,
    val firstStar: StarState = StarState(false, false),
    val secondStar: StarState = StarState(false, false),
    val thirdStar: StarState = StarState(false, false),
    val lampExchanged: Long? = null,
    val prize: app.prize.NorsarioPrize? = null,
    // The play manager's flows the board collects that no field above holds (ViewModelFlowContinuation's cases).
    val gems: Int? = null,
    val energy: Int? = null,
    val playedLevels: List<NorsarioLevel>? = null,
    val prizeStatus: app.model.PrizeStatus = app.model.PrizeStatus.DEFAULT,
    val cells: List<CellLetter> = listOf(),
    val selectedPlaceHolder: WordPlaceHolder? = null,
    val mainWord: app.content.NorsarioContent.Level.NorsarioLevelWord? = null,
    val coins: Int = 0
) {
    // @JvmStatic makes Java callers see this as a static NorsarioPlayUiState.copy(state,
    // values...), with no Companion reference.
    companion object {
        /**
         * copy$default as the Java update steps call it: the first 27 fields in order, then the mask (bit n set: field n
         * keeps the state's value).
         */
        @JvmStatic
        fun copy(state: NorsarioPlayUiState, vararg values: Any?): NorsarioPlayUiState {
            // T is taken from kept, so each result has the type of the field it fills, and index
            // is that field's position in the constructor order. For example, value(6,
            // state.boardState) yields a BoardState.
            fun <T> value(index: Int, kept: T): T = maskedArgument(values, index, kept)
            // Following the mask rule above, changing only boardState means mask bit 6 is clear
            // and bits 0 to 5 and 7 to 26 are set. Every other field then keeps the value from
            // state.
            return state.copy(
            currentLevel = value(0, state.currentLevel),
            currentLampGuide = value(1, state.currentLampGuide),
            achievedGuide = value(2, state.achievedGuide),
            lastFoundWord = value(3, state.lastFoundWord),
            selectedWord = value(4, state.selectedWord),
            swipedWord = value(5, state.swipedWord),
            boardState = value(6, state.boardState),
            gridWordList = value(7, state.gridWordList),
            selectedCells = value(8, state.selectedCells),
            foundWords = value(9, state.foundWords),
            hiddenWordPlaceHolder = value(10, state.hiddenWordPlaceHolder),
            foundBonusWordCount = value(11, state.foundBonusWordCount),
            totalBonusWordCount = value(12, state.totalBonusWordCount),
            nextLevel = value(13, state.nextLevel),
            currentLevelStar = value(14, state.currentLevelStar),
            foundedBonusText = value(15, state.foundedBonusText),
            bonusProgress = value(16, state.bonusProgress),
            currentGuideWord = value(17, state.currentGuideWord),
            wordToColors = value(18, state.wordToColors),
            tutorialWordCoordinates = value(19, state.tutorialWordCoordinates),
            gridSize = value(20, state.gridSize),
            lastFinishedLevel = value(21, state.lastFinishedLevel),
            bonusWizard = value(22, state.bonusWizard),
            firstStar = value(23, state.firstStar),
            secondStar = value(24, state.secondStar),
            thirdStar = value(25, state.thirdStar),
            lampExchanged = value(26, state.lampExchanged)
            )
        }
    }
}
