package app.ladder2

// The Kotlin view of RollDiceState and CursorPosition that LadderGameViewModel uses: the data-class
// construction and copy() of these Java classes.

/** A fresh dice state: not used, not rolling, not disappeared, stamped now (the Java mask constructor with mask 0). */
fun RollDiceState(lastDice: Side? = null): RollDiceState = RollDiceState(lastDice, 0)

fun RollDiceState.copy(
    isUsed: Boolean = this.isUsed,
    isRolling: Boolean = this.isRolling,
    disappeared: Boolean = this.disappeared,
): RollDiceState = RollDiceState(lastDice, isUsed, isRolling, disappeared, rollTime)

fun CursorPosition.copy(
    finalPosition: Int = this.finalPosition,
    currentPosition: Int = this.currentPosition,
    nextPosition: Int = this.nextPosition,
    activeAnimationPlayed: Boolean = this.activeAnimationPlayed,
): CursorPosition = CursorPosition(finalPosition, currentPosition, nextPosition, activeAnimationPlayed)

/** The answer state with [lastAnswer] as its current answer (LadderGameViewModel's answer source). */
fun LadderChallengeAnswer.copyBetter(lastAnswer: com.melritia.shiva.model.content.Word?): LadderChallengeAnswer =
    copy(currentAnswer = lastAnswer)
