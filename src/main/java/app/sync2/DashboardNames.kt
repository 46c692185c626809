package app.sync2

import app.course.Speaking
import app.course.Story

// The owners and members DashboardSuspendLambda's kinds use, under the names it gives them.

/** The dictation content manager (kind 0). */
typealias DictationDashboardSection = DictationViewModel

/** The story content manager (kind 2). */
typealias StoryDashboardSection = StoryRepository

/** Kind 2: the story with [storyId] is added to [result] (StoryRepository's own lookup). */
internal fun StoryRepository.addMatchingStory(result: ArrayList<Story>, stories: List<Story>, storyId: String?) =
    addStoryById(result, stories, storyId)

/** Kind 1: a null id or an id missing from the list adds nothing (as the dictation and story lookups). */
internal fun SpeakingViewModel.addSpeakingById(result: ArrayList<Speaking>, speakings: List<Speaking>, speakingId: String?) {
    if (speakingId != null) {
        speakings.firstOrNull { it.speaking_id == speakingId }?.let { result.add(it) }
    }
}
