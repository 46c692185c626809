@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package pc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Missing from the tree, written from its caller: the restart step of SectionHeader (kind 4,
 * course/ui/CourseComposables.kt), which draws the same section title again.
 */
class u_2(private val changed: Int, private val kind: Int, private val section: ta.f_2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            4 -> course.ui.SectionHeader(section, composer, updateChangedFlags(changed or 1))
        }
    }
}
