/*
 * Collects one of three view-model flows, chosen by variant. Variant 0 feeds course progress to
 * CourseFlowSource. Variant 1 feeds the current course, and any other value feeds lesson sections,
 * to CourseStateUpdater, whose own variant selects the matching cast.
 */
package app.content2

import app.flow2.FlowUtils

class ProgressLoader(
    private val viewModel: CourseViewModel,
    private val variant: Int
) {
    suspend fun load() {
        when (variant) {
            0 -> FlowUtils.collectFlow(
                viewModel.getCourseProgressFlow(),
                CourseFlowSource(viewModel, 0)
            )

            1 -> FlowUtils.collectFlow(
                viewModel.getCurrentCourseFlow(),
                CourseStateUpdater(viewModel, 0)
            )

            else -> FlowUtils.collectFlow(
                viewModel.getLessonSectionFlow(),
                CourseStateUpdater(viewModel, 1)
            )
        }
    }
}
