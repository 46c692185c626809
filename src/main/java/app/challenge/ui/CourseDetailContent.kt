/*
 * Re-invokable composable body that redraws the challenge action area with the same captured
 * modifier, view model, callbacks, course detail and loading state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.challenge.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.melritia.shiva.model.content.CourseDetail
import app.challenge.ui.ChallengeViewModel

class CourseDetailContent(
    val modifier: Modifier,
    val viewModel: ChallengeViewModel,
    val isChecked: Boolean,
    val onCheckClick: Function0<Unit>,
    val onNextClick: Function0<Unit>,
    val onBackToSectionClick: Function0<Unit>,
    val onResetClick: Function0<Unit>,
    val courseDetail: CourseDetail,
    val isLoading: Boolean,
    val changedFlags: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The changed argument is ignored. The callbacks are passed in a fixed order (check, next,
     * back to section, reset), and the stored flags get their lowest bit set before
     * updateChangedFlags.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        showChallengeActions(
            modifier, viewModel, isChecked,
            onCheckClick, onNextClick, onBackToSectionClick,
            onResetClick, courseDetail, isLoading, composer as Composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
