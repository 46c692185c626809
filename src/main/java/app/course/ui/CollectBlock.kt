package app.course.ui

import app.di.NavigationCallback
import course.CourseSection
import jobs.ViewModelJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sections.SectionViewModel

/**
 * Missing from the tree, written from its caller content3.SuspendBlock kind 9 (kind 8, the course section's item click
 * run as the view model's handleItemClickJob): the clicked section opens where the course's progress leads, as the
 * route table's ViewModelJob kind 9 does.
 */
internal class CollectBlock(
    private val section: CourseSection,
    private val viewModel: SectionViewModel,
    private val navigation: NavigationCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ViewModelJob(viewModel, section, navigation, null, 9).invoke(scope)
}
