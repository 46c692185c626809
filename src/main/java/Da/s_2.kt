@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Da

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.actions.ContentCallback

/**
 * Missing from the tree, written from its caller: the restart step of MessageInputRow (kind 24,
 * course/ui/CourseComposables.kt), which draws the same input row again.
 */
class s_2(
    private val uiState: Function0<Any?>,
    private val onIconClick: ContentCallback,
    private val onTextChange: X9.e_2,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            24 -> course.ui.MessageInputRow(uiState, onIconClick, onTextChange, composer, updateChangedFlags(changed or 1))
        }
    }
}
