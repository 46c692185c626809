@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package X8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Missing from the tree, written from its caller: the restart step of RoundIconButton
 * (course/ui/CourseComposables.kt), which draws the same button again.
 */
class Z1(
    private val iconRes: Int,
    private val contentDescriptionRes: Int,
    private val enabled: Boolean,
    private val backgroundColor: Function0<Any?>,
    private val onClick: K_2,
    private val iconSizeFraction: Float,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        course.ui.RoundIconButton(
            iconRes, contentDescriptionRes, enabled, backgroundColor, onClick, iconSizeFraction, composer,
            updateChangedFlags(changed or 1)
        )
    }
}
