package app.dictation

import app.audio.AudioPlayer
import app.challenge.StoryChallengeHolder

// The story challenge's members as dictation SuspendTask kind 11 names them.

/** The selected answer button. */
internal val StoryChallengeHolder.selectedOption get() = selectedAnswerFlow

/** The challenge's sound stops (the player pauses). */
internal fun AudioPlayer.stop() = pause()
