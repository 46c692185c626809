/*
 * Holds everything the section challenge screen draws, and offers a masked copy for callers that
 * rebuild the state with only some fields changed.
 */
package app.challenge.state

import app.challenge.ActionBase
import app.course.CourseProgress
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail

/**
 * Only currentCourseDetail and challengeManager may be null; currentChallenge and
 * currentChallengeProgress must always be present.
 */
data class SectionChallengeUiState(
        val contentLoaded: Boolean,
        val isLastChallenge: Boolean,
        val answeredToSomeChallenges: Boolean,
        val autoPlaySounds: Boolean,
        val currentCourseDetail: CourseDetail?,
        val currentChallenge: Challenge,
        val challengeManager: ActionBase?,
        val currentChallengeProgress: CourseProgress,
        val currentCompletedProgress: Float
) {
    /**
     * Worked masks: 511 keeps all nine fields of state, while 1 or 4 = 5 replaces everything
     * except contentLoaded and answeredToSomeChallenges; any mask with bit 32 or bit 128 clear
     * needs a non-null currentChallenge or currentChallengeProgress, or the !! throws
     * NullPointerException.
     */
    companion object {
        /**
         * The copy as FlagUpdateJob and SelectionUpdateJob call it (copy's default form): each bit set in [mask] keeps
         * that field of [state] (bit 0 the first field), each clear bit takes the value given.
         */
        @JvmStatic fun copy(
            state: SectionChallengeUiState, contentLoaded: Boolean, isLastChallenge: Boolean, answeredToSomeChallenges: Boolean,
            autoPlaySounds: Boolean, currentCourseDetail: CourseDetail?, currentChallenge: Challenge?, challengeManager: ActionBase?,
            currentChallengeProgress: CourseProgress?, currentCompletedProgress: Float, mask: Int,
        ): SectionChallengeUiState = SectionChallengeUiState(
            if (mask and 1 != 0) state.contentLoaded else contentLoaded,
            if (mask and 2 != 0) state.isLastChallenge else isLastChallenge,
            if (mask and 4 != 0) state.answeredToSomeChallenges else answeredToSomeChallenges,
            if (mask and 8 != 0) state.autoPlaySounds else autoPlaySounds,
            if (mask and 16 != 0) state.currentCourseDetail else currentCourseDetail,
            if (mask and 32 != 0) state.currentChallenge else currentChallenge!!,
            if (mask and 64 != 0) state.challengeManager else challengeManager,
            if (mask and 128 != 0) state.currentChallengeProgress else currentChallengeProgress!!,
            if (mask and 256 != 0) state.currentCompletedProgress else currentCompletedProgress,
        )
    }
}
