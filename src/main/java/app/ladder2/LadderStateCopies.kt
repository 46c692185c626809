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

/** The state rebuilt from its parts (LadderGameViewModel, once the challenge word is in the stored answers): the current
 * answer judged against the challenge's word, as the submit does; no answer is a question. */
fun LadderChallengeAnswer.rebuild(): LadderChallengeAnswer = copy(
    answerState = when (currentAnswer) {
        null -> app.answer.UserAnswer.QUESTION
        challenge?.correctWord -> app.answer.UserAnswer.CORRECT_ANSWER
        else -> app.answer.UserAnswer.INCORRECT_ANSWER
    }
)
