/*
 * Picks the next dice side on a board whose last square is 24. It draws from a weighted pool and
 * rerolls to limit repeated overshoots and back-to-back snakes. It also steers rolls onto block
 * types whose first-time tutorial is still pending. A background collector keeps that pending list
 * in step with the DataStore flags. rollDice calls nextDice, records the landed type in
 * blockHistory and sets the type's tutorial flag, so snake avoidance only works when rolls go
 * through rollDice.
 */
package app.ladder2

import android.content.Context
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import app.content.BlockType
import app.storage.springsAndSnakesDataStore
import com.melritia.shiva.model.api.game.LadderAndSnakeContent.Level
import com.melritia.shiva.model.api.game.LadderAndSnakeContent.Level.LadderBlock
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import java.lang.ref.WeakReference
import java.util.logging.Logger
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DiceRoller(context: Context, scope: CoroutineScope) {
    private val context = WeakReference(context)
    /**
     * Holds the types still awaiting their first-time tutorial. The init collector writes it on
     * the IO dispatcher while rolls read it, so every access locks on the list itself.
     */
    private val seenBlockTypes = mutableListOf<BlockType>()
    /**
     * Gets one entry per rollDice call: the landed type, or null on failure. nextDice inspects the
     * last two entries to avoid consecutive snakes.
     */
    internal val blockHistory = mutableListOf<BlockType?>()
    /**
     * Cleared only by LadderGameViewModel.resetState, so after three overshoots since then every
     * overshooting roll is rerolled.
     */
    internal var outOfBoundsCount = 0
    /**
     * Weighted pool that nextDice samples uniformly. It is filled once in init.
     */
    private val dicePool = mutableListOf<Side>()

    /**
     * Cached view of the tutorial flags. It starts from a default SpringsAndSnakes() until the
     * first DataStore read arrives, and the init collector keeps it subscribed.
     */
    private val springsAndSnakesState = context.springsAndSnakesDataStore.data.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SpringsAndSnakes(),
    )

    init {
        scope.launch(Dispatchers.IO) {
            // keeps the block types whose first-time tutorial has not been shown yet
            springsAndSnakesState.collect { displayRules ->
                synchronized(seenBlockTypes) {
                // The list is rebuilt from scratch on each emission, so a flag that became true
                // drops its type from the list.
                seenBlockTypes.clear()
                seenBlockTypes.addAll(
                    BlockType.entries.filter { type ->
                        val shown = when (type.ordinal) {
                            1 -> displayRules.gem
                            2 -> displayRules.spirng
                            3 -> displayRules.snake_1
                            4 -> displayRules.snake_2
                            5 -> displayRules.snake_3
                            7 -> displayRules.dice_2
                            8 -> displayRules.dice_3
                            9 -> displayRules.dice_4
                            else -> true
                        }
                        // Ordinals without a flag fall to true, so those types never become
                        // pending even if shouldTakeOnFirstShow is set.
                        type.shouldTakeOnFirstShow && !shown
                    }
                )
                }
            }
        }
        // The range 0..weight is inclusive, so a Side with weight 2 adds three entries and is
        // three times as likely as one with weight 0.
        Side.entries.forEach { dice ->
            (0..dice.weight).forEach {
                dicePool.add(dice)
            }
        }
    }

    private val logger = Logger.getLogger("DiceRollDebug")

    /**
     * Draws up to 100 random sides and returns the Side, the type at the landing square and
     * whether the roll was forced onto a pending tutorial block. A draw is rejected only when it
     * overshoots after three counted overshoots, or when it lands on a snake while one of the last
     * two history entries was a snake.
     */
    fun nextDice(
        currentPosition: CursorPosition,
        ladderBlocks : List<LadderBlock>,
    ): Triple<Side, BlockType?, Boolean> {
        // block types that should be taken the first time they show up
        val seenBlocksList = ladderBlocks.map { it.type }.filter { it.shouldTakeOnFirstShow }
        // Takes a snapshot under the lock so the whole roll sees a stable list while the collector
        // may rewrite it.
        val pendingTypes = synchronized(seenBlockTypes) { seenBlockTypes.toList() }

        var iteration = 0
        val startingPosition = currentPosition.currentPosition
        logger.info("Starting getNextDice. Current position: $startingPosition")

        while (iteration <= 100) {
            val randomDice = dicePool[Random.nextInt(0, dicePool.size)]
            val randomNextIndex = randomDice.step + startingPosition
            // Landing exactly on 24 gives FINISH and anything beyond gives null. Any other square
            // without a listed block counts as WORD. For example, from 20 a Side with step 4
            // finishes and one with step 5 gives null.
            val blockType : BlockType? = if (randomNextIndex == 24) {
                BlockType.FINISH
            } else if (randomNextIndex > 24) {
                null
            } else {
                ladderBlocks.firstOrNull { it.position == randomNextIndex }?.type ?: BlockType.WORD
            }

            val normalDiceRoll = Triple(randomDice, blockType, false)

            logger.info("Attempt #$iteration: Rolled dice with step ${randomDice.step}. " +
                    "Next position: $randomNextIndex, Block type: $blockType")

            when {
                blockType == null -> {
                    logger.warning("Next position is out of bounds (null).")
                    // The first three overshoots are returned as they are and counted. From the
                    // fourth on, overshooting draws are rerolled.
                    if (outOfBoundsCount < 3) {
                        logger.info("Not reached maximum outOfBoundsCount so return current random position")
                        outOfBoundsCount++
                        return normalDiceRoll
                    } else {
                        logger.info("reached maximum outOfBoundsCount so loop should continue to find finish block")
                    }
                }

                blockType in listOf(BlockType.SNAKE_1, BlockType.SNAKE_2, BlockType.SNAKE_3) -> {
                    logger.info("Next position is a snake: $blockType")
                    // A snake is allowed unless one was landed on in either of the last two rolls.
                    // For example, history [WORD, SNAKE_1] forces a reroll.
                    val recentBlocks = blockHistory.takeLast(2)
                    val hasRecentSnake = recentBlocks.any { it?.isSnake == true }
                    if (hasRecentSnake.not()) {
                        logger.info("No recent snakes in history. Returning: $normalDiceRoll")
                        return normalDiceRoll
                    } else {
                        logger.info("Snake avoided due to recent history.")
                    }
                }

                else -> {
                    logger.info("Next position is a valid block: $blockType")

                    // Steering only runs after a non-snake, in-range or FINISH draw, and only if
                    // this level still contains a pending type.
                    if (seenBlocksList.any { it in pendingTypes }) {
                        // Finds the nearest pending block at or ahead of the current square by
                        // position. If there is none, the random draw stands.
                        val specialBlock = ladderBlocks.sortedBy { it.position }.firstOrNull {
                            it.position >= startingPosition && it.type in pendingTypes
                        }

                        if (specialBlock == null) {
                            logger.info("No unseen special blocks nearby. Returning: $normalDiceRoll")
                            return normalDiceRoll
                        }

                        // If that block is within six squares, a Side whose step lands exactly on
                        // it replaces the draw and the flag is true. For example, from 10 with a
                        // pending block at 13, a Side with step 3 is chosen. A farther block, or
                        // no matching step, keeps the random draw.
                        if (specialBlock.position in startingPosition..startingPosition + 6) {
                            val specialRandomDice = Side.entries.firstOrNull { dice ->
                                dice.step + startingPosition == specialBlock.position
                            }

                            if (specialRandomDice != null) {
                                val result = Triple(specialRandomDice, specialBlock.type, true)
                                logger.info("Suitable dice found for special block. Returning: $specialRandomDice with block ${specialBlock.type}")
                                return result
                            }

                            logger.info("No suitable dice found for special block. Returning: $normalDiceRoll")
                            return normalDiceRoll
                        }

                        logger.info("Special block not within dice range. Returning: $normalDiceRoll")
                        return normalDiceRoll
                    }

                    logger.info("No special blocks to prioritize. Returning: $normalDiceRoll")
                    return normalDiceRoll
                }
            }

            // Only rejected draws reach here. After the 100th rejection the last draw is returned
            // even if it overshoots or repeats a snake.
            iteration++
            if (iteration == 100) {
                logger.severe("Max retries reached (100). Returning last valid random position: $normalDiceRoll")
                return normalDiceRoll
            }
        }
        logger.severe("Unable to generate a valid dice roll after 100 attempts.")
        throw IllegalStateException("Unable to generate a valid dice roll after 100 attempts.")
    }

    /**
     * Returns null for a missing level or for any failure other than cancellation. Otherwise it
     * rolls, sets the tutorial flag for the landed type and appends that type to blockHistory.
     */
    suspend fun rollDice(currentState : CursorPosition, ladderLevel: Level?) : RolleTheDiceResult? {
        ladderLevel ?: return null
        try {
            val result = nextDice(currentState, ladderLevel.level_info)
            // This is checked before showBlockTutorial writes the flag, so the pending list still
            // reflects the state before this roll. A forced roll counts as a first showing
            // regardless.
            val firstTime = result.third ||
                    synchronized(seenBlockTypes) { result.second?.let { it in seenBlockTypes } == true }
            try {
                // A failed DataStore write is printed and does not abort the roll.
                showBlockTutorial(result.second)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            blockHistory.add(result.second)
            // The block type is passed on only for its first showing; otherwise it is null.
            return RolleTheDiceResult(
                    result.first,
                    result.second.takeIf { firstTime }
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // generic catch below.
            throw e
        } catch (e: Exception) {
            // A null entry keeps one history entry per roll and pushes older snakes out of the
            // two-entry window.
            blockHistory.add(null)
            e.printStackTrace()
            return null
        }
    }

    /**
     * Sets the DataStore flag for the landed type to true when it is still false. The new value
     * flows back through the init collector and removes the type from the pending list.
     */
    private suspend fun showBlockTutorial(
            nextBlockType: BlockType?,
    ) {
        nextBlockType ?: return
        // Reads the cached state instead of suspending on a fresh DataStore read.
        val displayRules = springsAndSnakesState.value

        // If the Context has already been collected, nothing is written.
        val context = context.get() ?: return
        // ordinals of the block types that have a first-time tutorial flag
        when (nextBlockType.ordinal) {
            1 -> {
                if (displayRules.gem.not()) {
                    context.springsAndSnakesDataStore.updateData { it.copy(gem = true) }
                }
            }
            2 -> {
                if (displayRules.spirng.not()) {
                    context.springsAndSnakesDataStore.updateData { it.copy(spirng = true) }
                }
            }
            3 -> {
                if (displayRules.snake_1.not()) {
                    context.springsAndSnakesDataStore.updateData { it.copy(snake_1 = true) }
                }
            }
            4 -> {
                if (displayRules.snake_2.not()) {
                    context.springsAndSnakesDataStore.updateData { it.copy(snake_2 = true) }
                }
            }
            5 -> {
                if (displayRules.snake_3.not()) {
                    context.springsAndSnakesDataStore.updateData { it.copy(snake_3 = true) }
                }
            }
            7 -> {
                if (displayRules.dice_2.not()) {
                    context.springsAndSnakesDataStore.updateData { it.copy(dice_2 = true) }
                }
            }
            8 -> {
                if (displayRules.dice_3.not()) {
                    context.springsAndSnakesDataStore.updateData { it.copy(dice_3 = true) }
                }
            }
            9 -> {
                if (displayRules.dice_4.not()) {
                    context.springsAndSnakesDataStore.updateData { it.copy(dice_4 = true) }
                }
            }
            else -> {
                return
            }
        }
    }
}
