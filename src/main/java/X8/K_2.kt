package X8

import androidx.compose.ui.focus.FocusManager

/**
 * Missing from the tree, written from its caller (course/ui/CourseComposables ChatInputBar, kind 1): the click of the
 * bar's round button. With text typed it is the send button: it sends (when the text is long enough) and lets go of
 * the keyboard's focus; with no text it is the audio button and runs the bar's action.
 */
class K_2(
    private val hasText: Boolean,
    private val canSend: Boolean,
    private val sendHandler: r9.g_2,
    private val focusManager: FocusManager,
    private val actions: na.j_2,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> if (hasText) {
                if (canSend) {
                    sendHandler()
                    focusManager.clearFocus()
                }
            } else {
                actions()
            }
        }
    }
}
