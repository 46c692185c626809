package app.norsario.models

import app.bonus.BonusWizard
import app.content.FoundWord
import app.course.NorsarioLevel

/**
 * Read-only snapshot of the play screen, replaced through copy() rather than changed in place. The
 * defaults describe the screen before a level loads: board NOT_LOADED, empty lists and maps, zero
 * counts, nulls, and all three stars StarState(false, false).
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
)
