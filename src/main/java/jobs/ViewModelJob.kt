@file:Suppress("UNCHECKED_CAST")
package jobs

import app.chat.ChatViewModel
import app.course.SectionKind
import conversations.Conversation
import course.CourseSection
import kotlinx.coroutines.CoroutineScope
import sections.SectionViewModel
import kotlin.coroutines.Continuation

/**
 * Written from its one caller, the route table (app.shiva.navigation.LambdaDispatcher): the jobs its kinds launch in
 * a view model's scope. Kind 9 opens a clicked course section where the course's progress leads (the section kind of
 * the same name; a section with none counts as NONE). Kinds 19 (a review item, navigate) and 24 (a chat message,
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
            val type = SectionKind.entries.firstOrNull { it.name == section.name } ?: SectionKind.NONE
            (action as (Any?) -> Any?).invoke((viewModel as SectionViewModel).onNextCourseClicked(type, section))
        }
    }
}
