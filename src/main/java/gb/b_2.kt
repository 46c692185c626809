@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package gb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import download.TermTitleModel
import subscription.SubscriptionState

/**
 * Missing from the tree, written from its callers: the restart step of the three-argument course composables
 * (kind 5 TermProgressList, 11 SubscriptionContent in course/ui/CourseComposables.kt), which draws them again.
 */
class b_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            5 -> course.ui.TermProgressList(
                first as TermTitleModel, second as List<*>, third as List<*>, composer, updateChangedFlags(changed or 1)
            )
            11 -> course.ui.SubscriptionContent(
                first as SubscriptionState, second as na.j_2, third as X9.e_2, composer, updateChangedFlags(changed or 1)
            )
        }
    }
}
