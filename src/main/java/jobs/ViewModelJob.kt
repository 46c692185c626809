@file:Suppress("UNCHECKED_CAST")
package jobs

import app.chat.ChatViewModel
import app.course.click.CourseClickAction
import dashboard.CourseClickTarget
import screens.SectionLookup
import conversations.Conversation
import course.CourseSection
import kotlinx.coroutines.CoroutineScope
import sections.SectionViewModel
import kotlin.coroutines.Continuation

/**
 * Written from its one caller, the route table (app.shiva.navigation.LambdaDispatcher): the jobs its kinds launch in
 * a view model's scope. Kind 9 opens a clicked course section where the course's progress leads (the section's kind as
 * the challenge screens map it), the quiz section the course's quiz. Kinds 19 (a review item, navigate) and 24 (a chat message,
 * navigate) had no body given: they do nothing. Kind 26 (ui8.ComposeLambda kind 8) puts a picked conversation's title into
 * the chat's text field.
 */
class ViewModelJob(
    val viewModel: Any,
    val value: Any?,
    val action: Function1<*, *>?,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** ui8.ComposeLambda kind 8 builds kind 26 with no action. */
    constructor(viewModel: Any, value: Any?, continuation: Continuation<*>?, kind: Int) : this(viewModel, value, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 26) {
            // A conversation picked in the chat's sheet: its title goes into the chat's text field.
            (viewModel as ChatViewModel).updateState { it.copy(currentTextFiledValue = (value as Conversation).title) }
        }
        if (kind == 9) {
            val section = value as CourseSection
            val sections = viewModel as SectionViewModel
            // The quiz row opens the course's quiz (a CourseClickAction with the QUIZ target).
            (action as (Any?) -> Any?).invoke(if (section == CourseSection.QUIZ) CourseClickAction(CourseClickTarget.QUIZ, sections.courseStateFlow.value.currentCourse)
                else sections.onNextCourseClicked(SectionLookup.skillType(section), section))
        }
    }
}
