package app.challenge.state

import app.challenge.ActionBase
import app.course.CourseProgress
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail

/**
 * Screen state for one section's challenges; course detail and challenge manager may be null, but
 * the current challenge and its progress are always set.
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
)
