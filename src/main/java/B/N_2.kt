@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.actions.ContentCallback

/**
 * Missing from the tree, written from its caller: the restart step of ChatInputBar (kind 10,
 * course/ui/CourseComposables.kt), which draws the same input bar again.
 */
class N_2(
    private val uiState: Function0<Any?>,
    private val onIconClick: ContentCallback,
    private val onTextChange: X9.e_2,
    private val sendHandler: r9.g_2,
    private val actions: na.j_2,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            10 -> course.ui.ChatInputBar(uiState, onIconClick, onTextChange, sendHandler, actions, composer, updateChangedFlags(changed or 1))
        }
    }
}
