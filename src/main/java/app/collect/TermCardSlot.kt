/*
 * Captures every argument of VideoDragHandler.showEducationMotionLayout and replays the call from
 * a composable invoke, so the whole term card can be stored and drawn later. Providers such as
 * progressProvider or currentTerm are passed on uncalled and read by the layout itself, while the
 * two strings, contentPadding and both click actions are fixed at construction.
 */
package app.collect

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui6.ScopeLauncher
import course.ui.DelegateAction
import download.TermTitleModel

/**
 * Calls showEducationMotionLayout again with the captured arguments.
 */
internal class TermCardSlot<T1, T2, T3>(
    private val progressProvider: () -> Float,
    private val nextTermEnabled: () -> Boolean,
    private val termColor: () -> T1,
    private val previousTermEnabled: () -> Boolean,
    private val contentPadding: ScopeLauncher,
    private val previousTermClick: DelegateAction,
    private val onShowProgressClick: () -> T3,
    private val nextTermClick: DelegateAction,
    private val onCurrentCourseClick: () -> T3,
    private val courseTitle: () -> T3,
    private val currentTitle: () -> T3,
    private val courseProgress: () -> T2,
    private val termTitle: () -> T2,
    private val termLevel: () -> T2,
    private val termProgress: () -> Float,
    private val currentTerm: () -> TermTitleModel?,
    private val animatedPreviousTermScale: () -> Float,
    private val animatedNextTermScale: () -> Float,
    private val trianglePadding: () -> Dp,
    private val termName: String,
    private val termSubtitle: String,
) {
    /**
     * Being a composable operator, it must be called from inside composition, for example as
     * slot() within another composable.
     */
    @Composable
    operator fun invoke() {
        // Named arguments keep this mapping independent of parameter order. Four values change
        // names on the way: the animated scale lambdas become previousTermScale and nextTermScale,
        // termName becomes previousTermName and termSubtitle becomes nextTermName.
        VideoDragHandler
            .showEducationMotionLayout(
                progressProvider = progressProvider,
                nextTermEnabled = nextTermEnabled,
                termColor = termColor,
                previousTermEnabled = previousTermEnabled,
                contentPadding = contentPadding,
                previousTermClick = previousTermClick,
                onShowProgressClick = onShowProgressClick,
                nextTermClick = nextTermClick,
                onCurrentCourseClick = onCurrentCourseClick,
                courseTitle = courseTitle,
                currentTitle = currentTitle,
                courseProgress = courseProgress,
                termTitle = termTitle,
                termLevel = termLevel,
                termProgress = termProgress,
                currentTerm = currentTerm,
                previousTermScale = animatedPreviousTermScale,
                nextTermScale = animatedNextTermScale,
                trianglePadding = trianglePadding,
                previousTermName = termName,
                nextTermName = termSubtitle,
            )
    }
}
