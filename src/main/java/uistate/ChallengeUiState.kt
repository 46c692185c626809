// Missing from the tree, written from the challenge screen (app.challenge.ui.ChallengeScreenKt): the section challenges'
// screen state that ChallengeViewModel.uiState gives.
package uistate

import answers.ChallengeAnswer
import app.course.CourseProgress
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail

/**
 * The challenge on show ([index] of the section's [challenges]) with its progress and the answer being given;
 * [showFeedback] once it is finished, [isLastChallenge] for the section's last one, [isLoading] before the section's
 * content has come.
 */
data class ChallengeUiState(
    val challenge: Challenge = Challenge(),
    val courseProgress: CourseProgress = CourseProgress(),
    val showFeedback: Boolean = false,
    val actionBase: ChallengeAnswer? = null,
    val courseDetail: CourseDetail? = null,
    val isLastChallenge: Boolean = false,
    val isLoading: Boolean = false,
    val challenges: List<CourseDetail> = emptyList(),
    val index: Int = 0,
)
