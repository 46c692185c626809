/*
 * Switches the view model's selected challenge section, and starts the challenge in courseManager
 * only while isSubmitting is still false.
 */
package app.challenge.ui

import app.coroutines.runReplacingJob
import app.course.SectionKind
import kotlinx.coroutines.flow.update

class SectionUpdater(
    private val viewModel: ChallengeViewModel,
) {
    suspend fun setSection(section: SectionKind) {
        // isSubmitting is set before startChallenge and never cleared here, so later calls only
        // update selectedChallenge.
        if (!viewModel.isSubmitting) {
            viewModel.isSubmitting = true
            viewModel.courseManager.startChallenge(section)
        }
        viewModel.selectedChallenge.update { current ->
            section
        }
    }

    suspend fun setCurrentSection(section: SectionKind) {
        runReplacingJob(viewModel::setCurrentSectionJob) {
            setSection(section)
        }
    }
}
