// The names app.ui.actions.DelegatedStateGetter reads on the conversation and course-section states, which this
// build's states hold under other names (joined below); what they do not hold at all is read from what they have.
package app.ui.actions

import app.content.model.ExtractionState
import app.conversation.ConversationDataState
import app.course.LessonState
import app.course.section.CourseSectionState

val ConversationDataState.showTranslation get() = translationEnabled
val ConversationDataState.rows get() = showingList
val ConversationDataState.currentIndex get() = currentPlayingIndex
val ConversationDataState.isPlaying get() = mediaIsPlaying
/** The rows are still loading until the first ones arrive. */
val ConversationDataState.isLoading get() = showingList.isEmpty()
/** The conversation state carries no error. */
val ConversationDataState.errorMessage: String? get() = null

val CourseSectionState.sections get() = sectionList
val CourseSectionState.isLoading get() = extraction == ExtractionState.EXTRACTING
/** The section in progress (-1 when none is). */
val CourseSectionState.selectedIndex get() = sectionList.indexOfFirst { it.progressState == LessonState.IN_PROGRESS }
/** The share of finished sections, 0 to 1. */
val CourseSectionState.progress: Float
    get() = if (sectionList.isEmpty()) 0f else sectionList.count { it.progressState == LessonState.FINISHED }.toFloat() / sectionList.size
/** The failed extraction's state name, else null. */
val CourseSectionState.errorMessage: String? get() = if (extraction == ExtractionState.EXTRACT_ERROR) extraction.name else null
