/*
 * Holds the challenge list, answered count, speech flag and progress list together.
 */
package app.challenge.state

data class FetchNextChallenge(
        val challenges: List<Any?>,
        val answeredCount: Int?,
        val speechIsDisabled: Boolean,
        val progresses: List<Any?>
)
