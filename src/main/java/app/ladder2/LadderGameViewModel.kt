/*
 * Runs one board of a snakes-and-ladders word game and exposes its state as flows for the screen.
 * loadLevel fills levelFlow. rollDice spends a coin and stores the roll in uiStateFlow. handleMove
 * adds the roll to the marker's target, and the screen then calls moveCursor for each step. Once
 * the marker rests on its target, onRollResult acts on that cell's block and sets the next phase
 * in gameStateFlow. Combined flows derive the board and the current challenge from levelFlow, the
 * account's stored answers and diceFlow, and collectors started in init copy challenge and answer
 * changes into flowHolderK.
 */
package app.ladder2

import android.content.Context
import app.content.mapping.NavigateAction
import app.content2.ContentBuilderLambda
import app.coroutine2.SoundEventHandler
import app.course.GameDownloadInfo
import app.course.LadderAnswer
import app.course.ThemeOption
import app.crypto.EncryptedDataViewModel
import app.game.screen.NavigationActions
import app.game.state.LadderLevelChange
import app.ladder2.GameDefaults.DEFAULT_STATE
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync2.SyncCoroutine
import app.text.LambdaFunction
import app.ui.actions.SoundEffectLambda
import com.google.gson.Gson
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * The collectors started in init and the sharing of timerFlow run in the injected scope, so they
 * live as long as that scope does, not as long as this object.
 */
class LadderGameViewModel(
    encryptedData: EncryptedPreferences,
    context: Context,
    coroutineScope: CoroutineScope,
    val account: UserAccountManager,
    val gameManager: GameManager,
    val gameFileManager: GameFileLoader,
    val rollTheDice: RollTheDice,
    val chainCalendarManager: ChainCalendarManager,
    val eventLogger: EventLogger,
) : EncryptedDataViewModel(encryptedData) {

    // Set after the first cursor move has been handled
    var started = false

    /**
     * Held weakly so this object does not keep the Context alive; handleResult skips its
     * data-store write once the Context has been collected.
     */
    private val contextRef = WeakReference(context)


    /**
     * The saved marker position; onReachedEnd reads only its first value to resume a board.
     */
    private val dataStore = DataStores.getSpringAndSnake2(context).data
        .map {
            it.last_coursor_position
        }
    /**
     * The game phase starts as GAME_NOT_LOADED and is written only through setState.
     */
    private val gameStateFlow = MutableStateFlow(StateEnum.GAME_NOT_LOADED)
    val gameStateHolder: StateFlow<StateEnum> = gameStateFlow.asStateFlow()

    // 1. Game meta
    val ladderContentFlow = gameManager.secondFlow
    val snakeContentFlow = gameManager.thirdFlow

    // 2. Level data
    private val levelFlow = MutableStateFlow(LadderAndSnakeContent())
    /**
     * Starts as empty content until loadLevel replaces it with the parsed level file.
     */
    val levelFlowHolder = levelFlow.map { it }

    /**
     * isUsed blocks a second handleMove while a move runs, isRolling marks a roll in progress, and
     * lastDice holds the latest roll.
     */
    private val uiStateFlow = MutableStateFlow(RollDiceState())
    val uiStateHolder = uiStateFlow.asStateFlow()

    /**
     * The marker starts at cell 0 with its animation not yet played; finalPosition is where it is
     * heading and nextPosition is the cell it steps to next.
     */
    private val cursorFlow = MutableStateFlow(CursorPosition(0, 0, 0, false))
    val cursorHolder: StateFlow<CursorPosition> = cursorFlow.asStateFlow()
    val cursorSource = cursorHolder.map { it.activeAnimationPlayed }

    //input challenge
    private val challengeFlow = MutableStateFlow<LadderAndSnakeChallenge?>(null)
    val challengeHolder = challengeFlow.asStateFlow()

    //result
    private val resultFlow = MutableStateFlow<LadderAnswer?>(null)
    val resultHolder = resultFlow.asStateFlow()

    private val answerFlow = MutableStateFlow<BlockType?>(null)
    val answerHolder = answerFlow.asStateFlow()

    private val ladderCalendar = account.ladderFlow()
    /**
     * Picks the snakes-and-ladders entry from the downloaded games, or null when there is none.
     */
    private val gameCalendar = gameManager.gameFlow.map { games -> games.firstOrNull { it.game == ThemeOption.SNAKES_AND_LADDERS } }
    /**
     * Rebuilds the board through LevelBlockBuilder.build whenever the answers, level content,
     * download info or challenge change; a missing game entry becomes an empty GameDownloadInfo so
     * the combine still emits. Callers take its first value and stop when it is null.
     */
    val levelCombiner = combine(
        ladderCalendar,
        levelFlow,
        gameCalendar.map {
            it ?: GameDownloadInfo()
        },
        challengeHolder,
        LevelBlockBuilder(this)::build
    )

    private val dataStoreTwo = DataStores.getSpringAndSnake2(context).data
        .map {
            it.last_coursor_position
        }

    /**
     * COMPLETED only for a free game whose saved marker position is at or past FREE_LEVEL_MAX; a
     * paid game, a missing game entry or a lower position stays ACTIVE.
     */
    val progressFlow = combine(
        dataStoreTwo,
        gameCalendar) { dataValue,gamesValue ->
        if(gamesValue?.isFree() == true) {
            if(dataValue >=FREE_LEVEL_MAX) {
                ProgressState.COMPLETED
            }
            else {
                ProgressState.ACTIVE
            }
        }
        else {
            ProgressState.ACTIVE
        }
    }


    /**
     * True when the current challenge's correct word id already appears among the account's stored
     * answers; false when there is no challenge, no correct word or no answer list.
     */
    val answerProgressFlow = combine(
        ladderCalendar,
        challengeHolder) { dataValue,gamesValue ->
        gamesValue?.correctWord?.let {
            dataValue?.any { answer -> answer.word_id == it.id }
        }?: false
    }

    /**
     * This and c5Combiner re-run their check whenever the board, the cursor or the
     * animation-played flag changes; the casts give combine the exact suspend lambda type it
     * takes.
     */
    val c6Combiner = combine(
        levelCombiner,
        cursorHolder,
        cursorSource,
        LadderAchievementCheck(4, null) as suspend (LadderAndSnakeContent.Level, CursorPosition, Boolean) -> Boolean
    )

    val c5Combiner = combine(
        levelCombiner,
        cursorHolder,
        cursorSource,
        LadderIntroCheck(4, null) as suspend (LadderAndSnakeContent.Level, CursorPosition, Boolean) -> Boolean)



    /**
     * Holds the last challenge and whether it was answered; checkAnswer sets challengeChanged,
     * levelReader reads it, and init copies its currentState into flowHolderK.
     */
    val diceFlow = MutableStateFlow(LastLadderAndSnakeChallengeHolder())

    /**
     * The current challenge's answer state; init's collectors and checkAnswer write it, and
     * checkAnswer reads currentAnswer from it to grade the answer.
     */
    val flowHolderK = MutableStateFlow(DEFAULT_STATE)
    val flowHolderL = flowHolderK.asStateFlow()

    /**
     * The current challenge, built from the level, the stored answers and diceFlow; null means no
     * challenge, and checkAnswer then does nothing.
     */
    val levelReader = combine(
        levelFlow,
        account.ladderFlow(),
        diceFlow,
        ContentBuilderLambda(this, null, 4) as suspend (LadderAndSnakeContent, List<LadderAnswer>, LastLadderAndSnakeChallengeHolder) -> LadderAndSnakeChallenge?
    )

    /**
     * Only its non-null results reach flowHolderK, as lastAnswer.
     */
    private val answerSource = combine(
        levelFlow,
        ladderCalendar,
        AnswerFlowBuilderLambda()
    )

    /**
     * Three collectors on the IO dispatcher; collectLatest drops an unfinished handler when a
     * newer value arrives, and update keeps each write to flowHolderK atomic although the three
     * can interleave.
     */
    init {
        // Start the coroutine in provided scope
        coroutineScope.launch(Dispatchers.IO) {
            // Every diceFlow value replaces all of flowHolderK with its currentState, which drops
            // any lastAnswer or answerState set earlier.
            diceFlow.collectLatest { diceState ->
                // Cancel previous job if diceState changes
                flowHolderK.update {
                    diceState.currentState
                }
            }
        }
        coroutineScope.launch(Dispatchers.IO) {
            answerSource.collectLatest {
                if (it != null) {
                    flowHolderK.update { old ->
                        old.copyBetter(lastAnswer = it.currentAnswer)
                    }
                }
            }
        }
        // Coroutine for regenerating
        coroutineScope.launch(Dispatchers.IO) {
            // Once the challenge's word is among the stored answers, flowHolderK is rebuilt; false
            // leaves it as it is.
            answerProgressFlow.collectLatest { enabled ->
                if (enabled) {
                    flowHolderK.update {
                        it.rebuild()
                    }
                }
            }
        }
    }

    val gameManagerSink = ladderCalendar.map { it }

    private val boolFlow = MutableStateFlow(false)
    /** The dice hint (StateTimerCollector shows it after 3 s of first-time tips); a new round hides it. */
    val showDiceHint get() = boolFlow

    @JvmField val levelChangeFlow = MutableStateFlow(LadderLevelChange(null as LadderAndSnakeContent?, null))
    /**
     * Becomes true once a level change carries a level; it is shared only while collected and
     * reads false before that.
     */
    val timerFlow = levelChangeFlow
        .map { it.level != null }
        .stateIn(coroutineScope,
            SharingStarted.WhileSubscribed(),false)


    fun setState(state: StateEnum) {
        gameStateFlow.value = state
    }

    /** The board screen's reports: the current cell's active animation has played; the first-shown block's info is closed. */
    fun onActiveAnimationPlayed() = cursorFlow.update { it.copy(activeAnimationPlayed = true) }

    /**
     * Clearing the held block lets moveCursor run onRollResult again and allows READY_TO_ROLL_DICE
     * when a move ends.
     */
    fun onFirstShownClosed() = answerFlow.update { null }

    /**
     * Writes the level state to the data store first, and only when the Context is still alive;
     * RESULT then also updates the game manager's level.
     */
    suspend fun handleResult(
        levelState: LevelState,
    ) {
        contextRef.get()?.let{
            DataStores.getSpringAndSnake2(it).updateData {
                it.copy(state = levelState)
            }
        }

        if (levelState == LevelState.RESULT) {
            gameManager.updateLevel(105, ThemeOption.SNAKES_AND_LADDERS)
        }
    }

    /**
     * Logs the open event, then fetches and parses the level inside the update, so levelFlow moves
     * from empty content to the parsed level in one write; extraction progress goes to
     * LadderGameContentProgress.
     */
    suspend fun loadLevel() {
        eventLogger.logEvent(
            eventName = "open_game",
            params = emptyList()
        )
        levelFlow.updateAndGet {
            val fileDownloaded =
                gameManager.fetchGameInfo(gameType = ThemeOption.SNAKES_AND_LADDERS)
            extractContent(
                fileDownloaded
            ) { contentProgress ->
                LadderGameContentProgress.value = contentProgress
            }
        }
    }

    fun resetToReady() {
        setState(StateEnum.READY_TO_ROLL_DICE)
        uiStateFlow.update { state ->
            RollDiceState()
        }
    }

    /**
     * Example: target 20 with a roll of 5 gives 25, past 24, so the move is refused, isUsed is
     * released, the phase returns to ready and the sound plays; a roll of 4 reaches 24 and moves.
     * From a SPRING cell an overshoot is let through and updateCursor clamps it to 24. A missing
     * roll counts as 0 steps.
     */
    suspend fun handleMove(
        soundEffect: SoundEffectLambda
    ) {
        // A second call while a move runs returns here; moveCursor clears the flag after each
        // step.
        if (uiStateHolder.value.isUsed) return
        uiStateFlow.update {
            it.copy(isUsed = true)
        }
        val currentPos = cursorHolder.value.finalPosition
        val steps = uiStateHolder.value.lastDice?.step ?: 0
        val nextPos = currentPos + steps
        val block = levelCombiner.first()?.level_info?.find { it.position == currentPos }?.type
        val forTheMoment = block == BlockType.SPRING
        if (nextPos >24 && !forTheMoment) {
            uiStateFlow.update {
                it.copy(isUsed = false)
            }
            setState(StateEnum.READY_TO_ROLL_DICE)
            soundEffect.invoke()
            return
        }
        setState(StateEnum.READY_TO_MOVE_CURSOR)
        updateCursor(nextPos, null)
    }

    /**
     * Called by the screen for each step. Example: current 3, target 6; a call with 4 gives next
     * 5, and a call with 6 gives next 6, so the marker stops.
     */
    suspend fun moveCursor(
        finalPosition: Int,
        soundHandler: SoundEventHandler
    ) {
        setState(StateEnum.CURSOR_MOVING)
        cursorFlow.update { old ->
            // Step 1: set the current position
            val updated = old.copy(currentPosition = finalPosition)
            // Step 2: compute next position
            val next = if (updated.currentPosition < updated.finalPosition) {
                updated.currentPosition + 1
            } else {
                updated.finalPosition
            }
            // Step 3: return final state with nextPosition
            updated.copy(nextPosition = next)
        }
        // Step 4: Show Challenge
        if (started && answerHolder.value == null) {
            onRollResult(soundHandler) { state ->
                setState(state)
            }
        } else {
            started = true
            // A held first-shown block has not acted yet (its info shows): no roll before it moves the marker.
            if (cursorHolder.value.currentPosition == cursorHolder.value.finalPosition && answerHolder.value == null) {
                setState(StateEnum.READY_TO_ROLL_DICE)
            }
        }
        // Step 5: Re-enable using UiState
        uiStateFlow.update {
            it.copy(isUsed = false)
        }
    }

    /**
     * Example for a gem: 500 ms wait, then the sound, then 1000 ms, then the coin is added; the
     * caller resumes only after the block finishes.
     */
    suspend fun runWithDelay(
        sfx: SoundEffect,
        onSound: (SoundEffect) -> Unit,
        blockDelay: Long,
        soundDelay: Long,
        block: suspend () -> Unit
    ) {
        delay(soundDelay)
        onSound(sfx)
        delay(blockDelay)
        block()
    }

    /**
     * Acts only when the marker rests on its target; cell 0 is the start and goes straight to
     * ready. Cell 24 always counts as FINISH whatever block lies there. f receives the next phase
     * only after the cell's effect has run.
     */
    suspend fun onRollResult(
        onSound: (SoundEffect) -> Unit,
        f: SuspendStateBlock
    ) {
        val cP = cursorHolder.value
        if (cP.currentPosition != cP.finalPosition) return
        if (cP.currentPosition == 0) {
            f(StateEnum.READY_TO_ROLL_DICE)
            return
        }
        // Without a board the method returns and f is not called.
        val level = levelCombiner.first() ?: return
        val block = level.level_info.find { it.position == cP.finalPosition }
        val action = when {
            cP.currentPosition == 24 -> BlockType.FINISH
            else -> block?.type
        }

        when (action) {
            null, BlockType.WORD -> {
                runWithDelay(SoundEffect.LADDER_OPEN_CHALLENGE, onSound, 0, 250) {
                    setState(StateEnum.SHOW_CHALLENGE)
                }
            }

            BlockType.GEM -> {
                runWithDelay(SoundEffect.LADDER_GEM, onSound, 1000, 500) {
                    gameManager.addDailyCoins(1)
                }
            }

            BlockType.SPRING -> {
                runWithDelay(SoundEffect.LADDER_SPRING, onSound, 900, 1000) {
                    // Sends the marker to the block's finish cell, or 0 when there is none,
                    // starting from the cell it lands on so the jump animates from there.
                    val nextPos = levelCombiner.first()?.level_info
                        ?.find { it.position == cP.finalPosition }?.finish ?: 0
                    updateCursor(nextPos, cP.finalPosition)
                }
            }

            BlockType.SNAKE_1 -> {
                runWithDelay(SoundEffect.LADDER_SNAKE_1, onSound, 1700, 500) {
                    val nextPos = levelCombiner.first()?.level_info
                        ?.find { it.position == cP.finalPosition }?.finish ?: 0
                    updateCursor(nextPos, cP.finalPosition)
                }
            }

            BlockType.SNAKE_2 -> {
                runWithDelay(SoundEffect.LADDER_SNAKE_2, onSound, 1700, 500) {
                    val nextPos = levelCombiner.first()?.level_info
                        ?.find { it.position == cP.finalPosition }?.finish ?: 0
                    updateCursor(nextPos, cP.finalPosition)
                }
            }

            BlockType.SNAKE_3 -> {
                runWithDelay(SoundEffect.LADDER_SNAKE_3, onSound, 1700, 500) {
                    val nextPos = levelCombiner.first()?.level_info
                        ?.find { it.position == cP.finalPosition }?.finish ?: 0
                    updateCursor(nextPos, cP.finalPosition)
                }
            }

            // These cells have no effect; the phase becomes READY_TO_ROLL_DICE below.
            BlockType.BEGIN, BlockType.WORD_SUCCESSFUL, BlockType.WORD_FAIL -> {
            }

            BlockType.FINISH -> {
                runWithDelay(SoundEffect.LADDER_LEVEL_UP_SCREEN, onSound, 3000, 500) {
                    levelChangeFlow.value = LadderLevelChange(
                        ladderAndSnake = levelFlow.value,
                        level = level
                    )
                }
            }

            // Dice achievement blocks
            else -> {
                // The block is held in answerFlow, which stops moveCursor from acting on cells
                // until onFirstShownClosed clears it; the reward is the block's achievementCount.
                runWithDelay(SoundEffect.LADDER_ACHIEVE_DICE, onSound, 1000, 500) {
                    answerFlow.update { action }
                    gameManager.addDailyCoins(action.achievementCount)
                }
            }
        }

        val state = when (action) {
            null, BlockType.WORD -> StateEnum.SHOW_CHALLENGE
            BlockType.FINISH -> StateEnum.LEVEL_FINISHED
            else -> StateEnum.READY_TO_ROLL_DICE
        }
        f(state)
    }


    /**
     * Needs pending rewards; otherwise the caller navigates away and the rolling flag is cleared.
     * One coin is spent before the roll, and the new RollDiceState drops isUsed along with the old
     * roll.
     */
    suspend fun rollDice(
        onUnavailable: NavigationActions,
        onRolled: SoundEffectLambda
    ) {
        if(!gameManager.hasPendingRewards()) {
            onUnavailable()
            uiStateFlow.update { state ->
                state.copy(isRolling = false)
            }
            return
        }
        uiStateFlow.update { state ->
            state.copy(isRolling = true)
        }
        setState(StateEnum.ROLLING_DICE)
        gameManager.addDailyCoins(-1)
        val cursor = cursorHolder.value
        val level = levelCombiner.first()
        val dice  = rollTheDice.rollDice(
            currentState =cursor,
            ladderLevel = level)
        uiStateFlow.update { state ->
            RollDiceState(lastDice = dice?.sides)
        }
        // A first-time item from the roll is held in answerFlow until the screen closes it.
        dice?.firsTimeShowingItem?.let {
            answerFlow.update { _ ->
                it
            }
        }
        onRolled()
        uiStateFlow.update { state ->
            state.copy(isRolling = false)
        }
    }
    //Handle dailyIncrement
    suspend fun checkAnswer(
        onSound: SoundEventHandler
    ) {
        // Returns with no challenge, or when the current challenge equals the held one and is
        // already answered. The selected answer is graded against the correct word, stored with
        // the level, the marker cell and the time, and then the challenge is marked answered. A
        // correct answer earns one coin, and the balance is refreshed either way. QUESTION is
        // never produced here.
        val tt = diceFlow.value
        val t = levelReader.first()
        if (t == null) return
        if(t == tt.challenge && tt.challengeChanged) return
        val level = levelCombiner.first() ?: return
        val c = cursorHolder.value.currentPosition
        val answer = when (flowHolderK.value.currentAnswer) {
            t.correctWord -> UserAnswer.CORRECT_ANSWER
            else -> UserAnswer.INCORRECT_ANSWER
        }
        val ladderAnswer = LadderAnswer(
            word_id = t.correctWord.id,
            level = level.level,
            blockPosition = c,
            userAnswer = answer,
            time = System.currentTimeMillis()
        )
        account.insertLadderAnswer(ladderAnswer)
        flowHolderK.update {
            it.copy(answerState = answer)
        }
        // The held challenge is answered: the next one asks the level's next word (ContentBuilderLambda).
        diceFlow.update { it.copy(challengeChanged = true) }
        when (answer) {
            UserAnswer.CORRECT_ANSWER -> {
                onSound(SoundEffect.LADDER_CHALLENGE_CORRECT)
                eventLogger.logEvent(
                    eventName = "correct_answer",
                    params = emptyList()
                )
            }
            UserAnswer.INCORRECT_ANSWER -> {
                onSound(SoundEffect.LADDER_CHALLENGE_INCORRECT)
                eventLogger.logEvent(
                    eventName = "incorrect_answer",
                    params = emptyList()
                )
            }
            UserAnswer.QUESTION -> {
            }
        }
        if(answer ==UserAnswer.CORRECT_ANSWER) {
            gameManager.addDailyCoins(1)
        }
        gameManager.refreshBalance(BalanceSource.CLIENT)
    }
    /**
     * A saved position of 24 ends the board through onFinished; any other value places the marker
     * there with current equal to target, so it does not step. A null value does nothing.
     */
    internal suspend fun onReachedEnd(onFinished: SyncCoroutine) {
        dataStore.first()?.let {
            if (it == 24) {
                onFinished()
            }
            else {
                updateCursor(it, it)
            }
        }
    }
    suspend fun dismissAfterDelay() {
        // Runs in the caller's coroutine, so cancelling it during the 7000 ms wait skips the
        // update.
        delay(7000)
        uiStateFlow.update { state ->
            state.copy(disappeared = false) // now visible
        }
    }

    /**
     * The target is clamped to 0..24, a null currentPosition keeps where the marker is, and the
     * animation flag is reset so the new cell's animation plays. Example: current 22, target 27
     * gives target 24 and next 23.
     */
    fun updateCursor(nextPosition: Int, currentPosition: Int?) {
        cursorFlow.update { old ->
            // Step 1: set the final position
            val updated = old.copy(
                finalPosition = nextPosition.coerceIn(0, 24),
                currentPosition = currentPosition ?: old.currentPosition,
                activeAnimationPlayed = false
            )
            // Step 2: compute next position
            val next = if (updated.currentPosition < updated.finalPosition) {
                updated.currentPosition + 1
            } else {
                updated.finalPosition
            }
            // Step 3: return final state with nextPosition
            updated.copy(nextPosition = next)
        }
    }

    /**
     * Reports EXTRACTING first; a null result or a thrown Exception reports EXTRACT_ERROR and
     * returns empty content instead of failing.
     */
    suspend fun extractContent(
        downloadInfo: GameDownloadInfo,
        onStatus: (ExtractStatus) -> Unit,
    ): LadderAndSnakeContent {
        try {
            onStatus(ExtractStatus.EXTRACTING)
            val ladderAndSnakeContent =
                gameFileManager.loadGame(downloadInfo , { json ->
                    Gson().fromJson(json, LadderAndSnakeContent::class.java)
                }, false) as LadderAndSnakeContent?
            return if (ladderAndSnakeContent != null) {
                onStatus(ExtractStatus.EXTRACTED)
                ladderAndSnakeContent
            } else {
                onStatus(ExtractStatus.EXTRACT_ERROR)
                LadderAndSnakeContent()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            onStatus(ExtractStatus.EXTRACT_ERROR)
        }
        return LadderAndSnakeContent()
    }

    /**
     * Clears the stored answers, sets the level to 1, resets lesson progress to 0 and stores
     * NORMAL, in that order, then calls onDone.
     */
    suspend fun awaitDiceRoll(onDone: NavigateAction) {
        account.resetLadder()
        gameManager.updateLevel(1, ThemeOption.SNAKES_AND_LADDERS)
        resetLessonProgress(contextRef, 0)
        handleResult(LevelState.NORMAL)
        onDone()
    }

    /**
     * Clears the dice history and out-of-bounds count, the challenge, the held block, the roll
     * state and the hint, and puts the marker back on cell 0. levelFlow, the game phase, started,
     * diceFlow and flowHolderK keep their values.
     */
    fun resetState() {
        rollTheDice.outOfBoundsCount = 0
        rollTheDice.blockHistory.clear()
        challengeFlow.update { _ ->
            null
        }
        answerFlow.update { _ ->
            null
        }
        uiStateFlow.update { state ->
            RollDiceState()
        }
        cursorFlow.update { state ->
            CursorPosition(0, 0, 0, false)
        }
        boolFlow.update { state ->
            false
        }
    }
}
