package contentui

import com.melritia.shiva.model.content.Challenge

/** The challenge screen's callbacks: the speaker button beside a voice question plays it. */
fun interface ChallengeCallbacks {
    fun playQuestion(challenge: Challenge)
}
