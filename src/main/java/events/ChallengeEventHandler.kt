package events

import com.melritia.shiva.model.content.Challenge

/** What the challenge's record button asks for: listening for the spoken answer to [challenge]. */
fun interface ChallengeEventHandler {
    fun onRecord(challenge: Challenge)
}
