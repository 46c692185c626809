@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Missing from the tree, written from its callers: the restart step of the centred course texts (kind 16
 * CenteredSubtitle, 17 CenteredTitle in course/ui/CourseComposables.kt) - it draws the same resource again.
 */
class f_2(private val resId: Int, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            16 -> course.ui.CenteredSubtitle(resId, composer, updateChangedFlags(changed or 1))
            17 -> course.ui.CenteredTitle(resId, composer, updateChangedFlags(changed or 1))
        }
    }
}
