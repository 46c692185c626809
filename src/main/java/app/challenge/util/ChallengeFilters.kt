package app.challenge.util

import app.challenge.isSpeakingChallenge
import com.melritia.shiva.model.content.Challenge

/**
 * Missing from the tree, written from SelectionUpdateJob kind 0 (while speech is disabled it counts the solved
 * challenges, leaving out the ones this excludes): the speaking challenges, as ChatContinuation kind 2 leaves them out
 * of the list when speaking is hidden (the built isSpeakingChallenge). A guess: the caller names no kind.
 */
object ChallengeFilters {
    @JvmStatic fun isExcluded(challenge: Challenge): Boolean = isSpeakingChallenge(challenge)
}
