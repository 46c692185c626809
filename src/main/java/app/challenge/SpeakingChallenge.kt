package app.challenge

import challenge.ChallengeType
import com.melritia.shiva.model.content.Challenge

/** Whether the challenge is answered by speaking (its question type is SPEECH), as ChatContinuation filters courses. */
fun isSpeakingChallenge(challenge: Challenge): Boolean = challenge.question_type == ChallengeType.SPEECH
