@file:Suppress("UNCHECKED_CAST")
package jobs

import app.course.SectionKind
import course.CourseSection
import kotlinx.coroutines.CoroutineScope
import sections.SectionViewModel
import kotlin.coroutines.Continuation

/**
 * Written from its one caller, the route table (app.shiva.navigation.LambdaDispatcher): the jobs its kinds launch in
 * a view model's scope. Kind 9 opens a clicked course section where the course's progress leads (the section kind of
 * the same name; a section with none counts as NONE). Kinds 19 (a review item, navigate) and 24 (a chat message,
 * navigate) had no body given: they do nothing.
 */
class ViewModelJob(
    val viewModel: Any,
    val value: Any?,
    val action: Function1<*, *>,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 9) {
            val section = value as CourseSection
            val type = SectionKind.entries.firstOrNull { it.name == section.name } ?: SectionKind.NONE
            (action as (Any?) -> Any?).invoke((viewModel as SectionViewModel).onNextCourseClicked(type, section))
        }
    }
}
