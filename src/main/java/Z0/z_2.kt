@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Z0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Missing from the tree, written from its callers: the restart step of the course placeholders (kind 21
 * EmptyStateView, 29 PlaceholderIndicator in course/ui/CourseComposables.kt), which draws the same view again.
 */
class z_2(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            21 -> course.ui.EmptyStateView(updateChangedFlags(changed or 1), composer)
            29 -> course.ui.PlaceholderIndicator(updateChangedFlags(changed or 1), composer)
        }
    }
}
