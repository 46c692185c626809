/*
 * Holds a nullable challenge and a flag, defaulting to null and false.
 */
package app.ladder2

data class LastLadderAndSnakeChallengeHolder(
    val challenge: LadderAndSnakeChallenge? = null,
    val challengeChanged: Boolean = false
)
