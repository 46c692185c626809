package app.sync2

import app.content.ui.WordDetailUiState
import app.lesson.state.ShowingStorySentences
import app.shiva.core.OfferCountDownTimer
import course.CourseSection
import progress.CourseAssistantProgressInfo
import screens.SectionLookup

// The members ContentCaseLambda's steps read, under the names of the classes' current versions.

/** The edited profile image kind (step 0). */
val ProfileState.profileImageType get() = imageType

/** The coupon an offer timer counts down for (step 5). */
val OfferCountDownTimer.offer get() = cuppon

/** The section kind of a course section, as the challenge screens map it (step 19). */
val CourseSection.skillType get() = SectionLookup.skillType(this)

/** The story part of a course assistant's progress (step 28). */
val CourseAssistantProgressInfo.storyProgress get() = story

/** The word the detail screen shows (step 18). */
val WordDetailUiState.word get() = currentWordString

/** The index of the story sentence on screen (the last step). */
val ShowingStorySentences.currentIndex get() = currentShowingIndex

/**
 * ContentCaseLambda's base: its steps compute their result at once in invokeSuspend (invoke calls it with Unit), so
 * no coroutine frame is needed; combine calls it as the Function3 it is.
 */
@Suppress("UNUSED_PARAMETER")
abstract class CaseStep(arity: Int, completion: kotlin.coroutines.Continuation<*>?) {
    abstract fun invokeSuspend(result: Any): Any?
}

/** Whether a story has been started: its story has been listened to (step 28). */
val progress.StoryProgress.isStarted get() = storyListened

/** The chat's status (step 1) and whether the chat is over. */
val app.chat.state.ChatUiState.status get() = chatState
val app.chat.model.ChatStatus.isDone get() = this == app.chat.model.ChatStatus.CHAT_COMPLETED

/**
 * Step 3 reads the course screen's state under another version's names: the current course's progress as a percent,
 * the course itself, and the course after it, which this version's state does not hold (CourseViewModel2 finds it
 * from the course list), so the pair's second is null.
 */
class CoursePercent(val percent: Int)
val app.content2.CourseUiState.progress get() = CoursePercent(currentCourse.progress.toInt())
val app.content2.CourseUiState.course get() = currentCourse
val app.content2.CourseUiState.nextCourse: app.course.CourseItem? get() = null
