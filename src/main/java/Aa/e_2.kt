@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Aa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Missing from the tree, written from its callers: the restart step of the course text composables (kind 14
 * HeadlineText, 15 CaptionText in course/ui/CourseComposables.kt) - it draws the same text again.
 */
class e_2(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            14 -> course.ui.HeadlineText(text, composer, updateChangedFlags(changed or 1))
            15 -> course.ui.CaptionText(text, composer, updateChangedFlags(changed or 1))
        }
    }
}
