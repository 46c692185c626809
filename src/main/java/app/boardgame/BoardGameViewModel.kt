package app.boardgame

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.continuation2.StoreController
import app.coroutine2.SoundEventHandler
import app.game.enums.StateEnum
import app.game.screen.NavigationActions
import app.game.state.LadderUiState
import app.ladder2.CursorPosition
import app.ladder2.DiceWallet
import app.ladder2.LadderGameViewModel
import app.ladder2.ProgressState
import app.ladder2.resetLessonProgress
import app.content.mapping.NavigateAction
import app.course.ThemeOption
import app.game.state.LadderLevelChange
import app.ladder2.RollDiceState
import app.sound.SoundViewModel
import app.ui.actions.SoundEffectLambda
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The snakes-and-ladders board screen's view model (ServiceFactory case 45; app.game.screen.GameViewModel). Its state is
 * the board's LadderUiState, each field following the ladder game manager's flow of it, as the lowered board screen's
 * Update*State steps keep it; its actions hand the screen's events to the manager.
 */
class BoardGameViewModel(
    context: Context,
    private val storeController: StoreController,
    val ladderAndSnakeManager: LadderGameViewModel,
) : ViewModel() {
    val contextRef = WeakReference(context)

    /** The board's audio (a word's pronunciation), paused when the board is left (sync2.DispatchLambda kind 7). */
    @JvmField
    val audio = app.audio.AudioPlayer(app.audio.PlaybackIgnorer())

    /** Starts on an empty level with the game not loaded. */
    @JvmField
    val gameState = MutableStateFlow(
        LadderUiState(
            LadderAndSnakeContent.Level(), false, false, false, false, false, true, false, null, 0, null,
            DiceWallet(0, 0), StateEnum.GAME_NOT_LOADED, RollDiceState(), CursorPosition(0, 0, 0, false), false,
        )
    )

    val state: StateFlow<LadderUiState> = gameState.asStateFlow()

    /** Ready once the level content is loaded. */
    val isReady: Boolean get() = gameState.value.dataLoaded

    init {
        val manager = ladderAndSnakeManager
        collectInto(manager.levelCombiner, app.game.screen.UpdateLevelState(this, null))
        follow(manager.gameStateHolder) { copy(boardState = it) }
        collectInto(manager.cursorHolder, app.game.screen.UpdateObjectStateM(this, null))
        // The marker on its final cell: the first commit's GameStateFilter kind 21 (currentPosition == finalPosition).
        collectInto(app.continuation2.UserInfoFlow(manager.cursorHolder, 21), app.game.screen.UpdateBooleanStateN(this, null))
        collectInto(manager.uiStateHolder, app.game.screen.UpdateObjectStateL(this, null))
        collectInto(manager.answerHolder, app.game.screen.UpdateObjectState(this, null))
        collectInto(manager.c5Combiner, app.game.screen.UpdateBooleanStateG(this, null))
        collectInto(manager.c6Combiner, app.game.screen.UpdateBooleanStateO(this, null))
        collectInto(manager.timerFlow, app.game.screen.UpdateBooleanStateE(this, null))
        // The free game's last level reached ends the game (the manager's progress guard).
        follow(manager.progressFlow) { copy(gameIsFinished = it == ProgressState.COMPLETED) }
        collectInto(storeController.gemCount, app.game.screen.UpdateIntState(this, null))
        // The dice left (the store's dice as the first commit's SwitchedFlow 0 makes them a DiceWallet).
        collectInto(app.game.screen.SwitchedFlow(storeController.gameState, 0) as Flow<*>, app.game.screen.UpdateRefState(this, null))
        viewModelScope.launch {
            manager.loadLevel()
            gameState.update { it.copy(dataLoaded = true) }
            // The level's info is shown first (3.5 s), then the board waits for the first roll (the first commit's
            // StateTimerCollector kind 0; its DiceRollCollector feeds it a first-time-tips flow the tree lacks: tips on).
            app.ladder2.StateTimerCollector(manager, true, 0).collect()
        }
    }

    private fun <T> follow(source: Flow<T>, apply: LadderUiState.(T) -> LadderUiState) {
        viewModelScope.launch { source.collect { value -> gameState.update { it.apply(value) } } }
    }

    /** A first-commit Update*State step (a SuspendLambda: suspend (T) -> Unit) writes each value of [source] into gameState. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> collectInto(source: Flow<T>, step: Function2<*, *, *>) {
        viewModelScope.launch { source.collect(step as suspend (T) -> Unit) }
    }

    /** A roll (one daily coin; with none the dice exchange opens), then the move it gives. */
    fun rollDice(navController: NavController, soundViewModel: SoundViewModel) {
        viewModelScope.launch {
            ladderAndSnakeManager.rollDice(NavigationActions(navController, 0), SoundEffectLambda(soundViewModel, 4))
            if (ladderAndSnakeManager.gameStateHolder.value == StateEnum.ROLLING_DICE) {
                ladderAndSnakeManager.handleMove(SoundEffectLambda(soundViewModel, 5))
            }
        }
    }

    /** The marker reached cell [position] (LambdaDispatcher kind 4): the manager takes the next step (or the block's action at the end). */
    suspend fun moveCursor(position: Int, soundHandler: SoundEventHandler) = ladderAndSnakeManager.moveCursor(position, soundHandler)

    fun onActiveAnimationPlayed() = ladderAndSnakeManager.onActiveAnimationPlayed()

    /** The first-shown block's info is closed: the block's action, held back while it showed, runs. */
    fun onInfoClosed(soundViewModel: SoundViewModel? = null) {
        gameState.update { it.copy(backgroundIsBlur = false, firstOccourence = null) }
        ladderAndSnakeManager.onFirstShownClosed()
        viewModelScope.launch {
            ladderAndSnakeManager.onRollResult({ effect -> soundViewModel?.soundPlayer?.play(effect) }) {
                ladderAndSnakeManager.setState(it)
            }
        }
    }

    /** The challenge word answered: stored and judged by the manager, then the board waits for the next roll. */
    fun onAnswer(word: com.melritia.shiva.model.content.Word, soundViewModel: SoundViewModel) {
        viewModelScope.launch {
            ladderAndSnakeManager.flowHolderK.update { it.copy(currentAnswer = word) }
            ladderAndSnakeManager.checkAnswer(SoundEventHandler(soundViewModel, 2))
            onChallengeDismissed()
        }
    }

    fun onChallengeDismissed() = ladderAndSnakeManager.resetToReady()

    fun onLevelUpDismissed() = gameState.update { it.copy(shouldShowLevelUp = false) }

    /**
     * The level-up's Next: while a level of the game follows, it starts from the first cell (the stored cursor back to 0)
     * and the finished level's result shows; after the last level the finished board is stored (its last cell, which the
     * free game's guard, progressFlow, reads) and the game's end shows.
     */
    fun onLevelUpNext(navController: NavController) {
        onLevelUpDismissed()
        viewModelScope.launch {
            val manager = ladderAndSnakeManager
            val finished = state.value.currentLevel.level
            val next = manager.levelFlowHolder.first().levels.map { it.level }.filter { it > finished }.minOrNull()
            if (next == null) {
                NavigateAction(navController, 16)()
                // The board leaves itself once the game is over (GameScreen): the end is on show first.
                navController.currentBackStackEntry?.lifecycle?.currentStateFlow?.first { it == androidx.lifecycle.Lifecycle.State.RESUMED }
                resetLessonProgress(contextRef, 24)
                return@launch
            }
            manager.gameManager.updateLevel(next, ThemeOption.SNAKES_AND_LADDERS)
            resetLessonProgress(contextRef, 0)
            manager.resetState()
            // The level-up is over; the finished level stays as the change's previous level, which the result names.
            manager.levelChangeFlow.value = LadderLevelChange(null, finished)
            manager.resetToReady()
            NavigateAction(navController, -1)()
        }
    }
}
