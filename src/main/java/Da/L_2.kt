@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Da

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Missing from the tree, written from its caller: the restart step of SpacedColumn (kind 2,
 * course/ui/CourseComposables.kt), which draws the same column again.
 */
class L_2(private val spacing: Float, private val content: k0.c_2, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> course.ui.SpacedColumn(spacing, content, composer, updateChangedFlags(changed or 1))
        }
    }
}
