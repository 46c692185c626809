@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ua

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Missing from the tree, written from its caller: the restart step of LoadingIndicator (kind 0,
 * course/ui/CourseComposables.kt), which draws the indicator again.
 */
class a(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> course.ui.LoadingIndicator(updateChangedFlags(changed or 1), composer)
        }
    }
}
