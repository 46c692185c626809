/*
 * Intro state whose voice file name is a fixed constant, so equals and hashCode depend only on
 * that constant and any two instances compare equal with matching hashes.
 */
package app.arman.intro

import app.ui.util.IntroUiState

class NarrativeState : IntroUiState() {
    val voiceFileName: String
        get() = "narrative.mp3"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NarrativeState) {
            return false
        }
        return voiceFileName == other.voiceFileName
    }

    override fun hashCode(): Int = voiceFileName.hashCode()

    override fun toString(): String = "Narrative(voiceFileName=$voiceFileName)"
}
